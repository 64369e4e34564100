/*
 * Gives typed access to views of the activity_learnmore layout under a LinearLayout root. inflate
 * builds the tree and passes its root to bind, which resolves nine ids in order and throws on the
 * first absent one. Otherwise bind passes them all to the constructor; role-named fields keep a
 * few of them, and getRoot returns the root.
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
import androidx.viewbinding.ViewBinding;

import com.evbevan.booster.R;

public final class ActivityLearnmoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView backButton;

  /**
   * contentLayout and titleBar both take ktLearnRoot, so they name one RelativeLayout. iconImage
   * is ktBfb and backButton is ktCloseLearn.
   */
  public ActivityLearnmoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ktBfb,
      @NonNull ImageView ktBluetooth, @NonNull ImageView ktCloseLearn,
      @NonNull RelativeLayout ktLearnRoot, @NonNull TextView ktLearnTl,
      @NonNull TextView ktLearnTxtonee, @NonNull TextView ktLearnTxttwo,
      @NonNull TextView ktLearnTxtwo, @NonNull TextView ktTxtwomtitle) {
    this.rootView = rootView;
    this.iconImage = ktBfb;
    this.contentLayout = ktLearnRoot;
    this.titleBar = ktLearnRoot;
    this.backButton = ktCloseLearn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout's LinearLayout root; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_learnmore, parent, false);
    // true with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnmoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup; an early break therefore leaves the first missing id in
    // place, and no later id is searched.
    missingId: {
      id = R.id.kt_bfb;
      ImageView ktBfb = rootView.findViewById(id);
      if (ktBfb == null) {
        break missingId;
      }

      id = R.id.kt_bluetooth;
      ImageView ktBluetooth = rootView.findViewById(id);
      if (ktBluetooth == null) {
        break missingId;
      }

      id = R.id.kt_close_learn;
      ImageView ktCloseLearn = rootView.findViewById(id);
      if (ktCloseLearn == null) {
        break missingId;
      }

      id = R.id.kt_learn_root;
      RelativeLayout ktLearnRoot = rootView.findViewById(id);
      if (ktLearnRoot == null) {
        break missingId;
      }

      id = R.id.kt_learn_tl;
      TextView ktLearnTl = rootView.findViewById(id);
      if (ktLearnTl == null) {
        break missingId;
      }

      id = R.id.kt_learn_txtonee;
      TextView ktLearnTxtonee = rootView.findViewById(id);
      if (ktLearnTxtonee == null) {
        break missingId;
      }

      id = R.id.kt_learn_txttwo;
      TextView ktLearnTxttwo = rootView.findViewById(id);
      if (ktLearnTxttwo == null) {
        break missingId;
      }

      id = R.id.kt_learn_txtwo;
      TextView ktLearnTxtwo = rootView.findViewById(id);
      if (ktLearnTxtwo == null) {
        break missingId;
      }

      id = R.id.kt_txtwomtitle;
      TextView ktTxtwomtitle = rootView.findViewById(id);
      if (ktTxtwomtitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityLearnmoreBinding((LinearLayout) rootView, ktBfb, ktBluetooth, ktCloseLearn, ktLearnRoot, ktLearnTl, ktLearnTxtonee, ktLearnTxttwo, ktLearnTxtwo, ktTxtwomtitle);
    }
    // Gives the package:type/entry name, such as com.evbevan.booster:id/kt_learn_root, used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
