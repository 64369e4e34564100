/*
 * Gives typed access to the six child views of the activity_cleanvideo layout. inflate builds the
 * tree and passes its root to bind, which resolves the ids in order and throws on the first one
 * missing. When all are present, bind hands them to the constructor, and getRoot returns the
 * LinearLayout at the top.
 */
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

public final class ActivityCleanvideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  /**
   * The ids behind the role names: leftIcon is bt_iv_back, rightIcon is bt_iv_close, recyclerView
   * is bt_rv_container, bottomBar is bt_rv_root, titleText is clea_yvideos_title and summaryText
   * is tv_group_summary.
   */
  public ActivityCleanvideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btIvBack, @NonNull ImageView btIvClose,
      @NonNull RecyclerView btRvContainer, @NonNull RelativeLayout btRvRoot,
      @NonNull TextView cleaYvideosTitle, @NonNull TextView tvGroupSummary) {
    this.rootView = rootView;
    this.leftIcon = btIvBack;
    this.rightIcon = btIvClose;
    this.recyclerView = btRvContainer;
    this.bottomBar = btRvRoot;
    this.titleText = cleaYvideosTitle;
    this.summaryText = tvGroupSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent: the root comes back unattached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; a non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_cleanvideo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever the flag is true, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanvideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after an early break it holds the first absent view's id
    // and later lookups are skipped.
    missingId: {
      id = R.id.bt_iv_back;
      ImageView btIvBack = rootView.findViewById(id);
      if (btIvBack == null) {
        break missingId;
      }

      id = R.id.bt_iv_close;
      ImageView btIvClose = rootView.findViewById(id);
      if (btIvClose == null) {
        break missingId;
      }

      id = R.id.bt_rv_container;
      RecyclerView btRvContainer = rootView.findViewById(id);
      if (btRvContainer == null) {
        break missingId;
      }

      id = R.id.bt_rv_root;
      RelativeLayout btRvRoot = rootView.findViewById(id);
      if (btRvRoot == null) {
        break missingId;
      }

      id = R.id.clea_yvideos_title;
      TextView cleaYvideosTitle = rootView.findViewById(id);
      if (cleaYvideosTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_summary;
      TextView tvGroupSummary = rootView.findViewById(id);
      if (tvGroupSummary == null) {
        break missingId;
      }

      // Only reached when all six views exist; the root must itself be a LinearLayout for the
      // cast.
      return new ActivityCleanvideoBinding((LinearLayout) rootView, btIvBack, btIvClose, btRvContainer, btRvRoot, cleaYvideosTitle, tvGroupSummary);
    }
    // Produces the package:type/entry name, such as com.evbevan.booster:id/clea_yvideos_title, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
