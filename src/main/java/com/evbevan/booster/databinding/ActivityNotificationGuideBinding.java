package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the notification guide screen, with a ConstraintLayout root.
 */
public final class ActivityNotificationGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LottieAnimationView guideAnimation;

  @NonNull
  public final TextView titleText;

  /**
   * All arguments must be non-null. The Guideline arguments and gdTip are accepted but not kept.
   */
  public ActivityNotificationGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout gdContentLayout, @NonNull Guideline gdGuidelineOne,
      @NonNull Guideline gdGuidelineOne2, @NonNull LottieAnimationView gdIv,
      @NonNull TextView gdTip, @NonNull Guideline gdTipEndGuide,
      @NonNull Guideline gdTipStartGuide, @NonNull Guideline gdTitleEndGuide,
      @NonNull Guideline gdTitleStartGuide, @NonNull TextView gdTitleText) {
    this.rootView = rootView;
    this.contentLayout = gdContentLayout;
    // The guide animation is the Lottie view passed as gdIv.
    this.guideAnimation = gdIv;
    this.titleText = gdTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
