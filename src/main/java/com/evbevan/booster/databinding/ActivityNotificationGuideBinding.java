/*
 * Gives typed access to views of the activity_notification_guide layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which resolves ten ids in
 * order, six of them Guideline views, and throws on the first missing one. The constructor then
 * keeps the content area, a Lottie animation and two text views in role-named fields, and getRoot
 * returns the root.
 */
package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;

public final class ActivityNotificationGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LottieAnimationView guideAnimation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView guideButton;

  /**
   * closeButton is given the same gdContentLayout view as contentLayout, so a click listener set
   * through either name lands on the whole content area.
   */
  @NonNull
  public final RelativeLayout closeButton;

  /**
   * guideButton is the gd_tip text view, titleText is gd_title_text and guideAnimation is the
   * gd_iv LottieAnimationView.
   */
  public ActivityNotificationGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout gdContentLayout, @NonNull Guideline gdGuidelineOne,
      @NonNull Guideline gdGuidelineOne2, @NonNull LottieAnimationView gdIv,
      @NonNull TextView gdTip, @NonNull Guideline gdTipEndGuide,
      @NonNull Guideline gdTipStartGuide, @NonNull Guideline gdTitleEndGuide,
      @NonNull Guideline gdTitleStartGuide, @NonNull TextView gdTitleText) {
    this.rootView = rootView;
    this.contentLayout = gdContentLayout;
    this.guideAnimation = gdIv;
    this.titleText = gdTitleText;
    this.guideButton = gdTip;
    this.closeButton = gdContentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root itself is returned; parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_notification_guide, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so after an early break it names the first missing view;
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.gd_content_layout;
      RelativeLayout gdContentLayout = rootView.findViewById(id);
      if (gdContentLayout == null) {
        break missingId;
      }

      // Guideline views are required like any other: if this id is absent, bind throws before the
      // remaining lookups run.
      id = R.id.gd_guideline_one;
      Guideline gdGuidelineOne = rootView.findViewById(id);
      if (gdGuidelineOne == null) {
        break missingId;
      }

      id = R.id.gd_guideline_one2;
      Guideline gdGuidelineOne2 = rootView.findViewById(id);
      if (gdGuidelineOne2 == null) {
        break missingId;
      }

      id = R.id.gd_iv;
      LottieAnimationView gdIv = rootView.findViewById(id);
      if (gdIv == null) {
        break missingId;
      }

      id = R.id.gd_tip;
      TextView gdTip = rootView.findViewById(id);
      if (gdTip == null) {
        break missingId;
      }

      id = R.id.gd_tip_end_guide;
      Guideline gdTipEndGuide = rootView.findViewById(id);
      if (gdTipEndGuide == null) {
        break missingId;
      }

      id = R.id.gd_tip_start_guide;
      Guideline gdTipStartGuide = rootView.findViewById(id);
      if (gdTipStartGuide == null) {
        break missingId;
      }

      id = R.id.gd_title_end_guide;
      Guideline gdTitleEndGuide = rootView.findViewById(id);
      if (gdTitleEndGuide == null) {
        break missingId;
      }

      id = R.id.gd_title_start_guide;
      Guideline gdTitleStartGuide = rootView.findViewById(id);
      if (gdTitleStartGuide == null) {
        break missingId;
      }

      id = R.id.gd_title_text;
      TextView gdTitleText = rootView.findViewById(id);
      if (gdTitleText == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityNotificationGuideBinding((ConstraintLayout) rootView, gdContentLayout, gdGuidelineOne, gdGuidelineOne2, gdIv, gdTip, gdTipEndGuide, gdTipStartGuide, gdTitleEndGuide, gdTitleStartGuide, gdTitleText);
    }
    // Converts the id to package:type/entry text, for example com.evbevan.booster:id/gd_tip, for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
