package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.R;

/**
 * Binds R.layout.activity_sensitive. It holds a scanning group (rlScanTitle, ivScanBack,
 * llScanning) and a result group (rlResultTitle, ivResultBack, llResult, recyclerView,
 * appCountText). Both groups are looked up on every bind, so neither can be left out of the
 * layout.
 */
public final class ActivitySensitiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlScanTitle;

  @NonNull
  public final ImageView ivScanBack;

  @NonNull
  public final LinearLayout llScanning;

  @NonNull
  public final RelativeLayout rlResultTitle;

  @NonNull
  public final ImageView ivResultBack;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView appCountText;

  public ActivitySensitiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlScanTitle,
      @NonNull ImageView ivScanBack,
      @NonNull LinearLayout llScanning,
      @NonNull RelativeLayout rlResultTitle,
      @NonNull ImageView ivResultBack,
      @NonNull LinearLayout llResult,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView appCountText) {
    this.rootView = rootView;
    this.rlScanTitle = rlScanTitle;
    this.ivScanBack = ivScanBack;
    this.llScanning = llScanning;
    this.rlResultTitle = rlResultTitle;
    this.ivResultBack = ivResultBack;
    this.llResult = llResult;
    this.recyclerView = recyclerView;
    this.appCountText = appCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensitiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root proper layout params, while the
    // method still returns the root itself.
    View root = inflater.inflate(R.layout.activity_sensitive, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensitiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every required id is checked in order. The first null ends the block with id left at that
    // view, and no binding is constructed.
    missingId: {
      id = R.id.rl_scan_title;
      RelativeLayout rlScanTitle = rootView.findViewById(id);
      if (rlScanTitle == null) {
        break missingId;
      }

      id = R.id.iv_scan_back;
      ImageView ivScanBack = rootView.findViewById(id);
      if (ivScanBack == null) {
        break missingId;
      }

      id = R.id.ll_scanning;
      LinearLayout llScanning = rootView.findViewById(id);
      if (llScanning == null) {
        break missingId;
      }

      id = R.id.rl_result_title;
      RelativeLayout rlResultTitle = rootView.findViewById(id);
      if (rlResultTitle == null) {
        break missingId;
      }

      id = R.id.iv_result_back;
      ImageView ivResultBack = rootView.findViewById(id);
      if (ivResultBack == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.app_count_text;
      TextView appCountText = rootView.findViewById(id);
      if (appCountText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivitySensitiveBinding((LinearLayout) rootView, rlScanTitle, ivScanBack, llScanning, rlResultTitle, ivResultBack, llResult, recyclerView, appCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
