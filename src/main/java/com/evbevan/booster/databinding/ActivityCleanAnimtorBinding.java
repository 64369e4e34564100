package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.tools.tool.CountNumberView;

/**
 * Binding for a layout with two animations and a CountNumberView beside an image and text.
 */
public final class ActivityCleanAnimtorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final CountNumberView countNumberView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Parameter names differ from field names. animationView and secondAnimationView become
   * animationOne and animationTwo, unitText becomes textView, and firstLayout and secondLayout
   * become layoutOne and layoutTwo. Search by field name when tracing uses.
   */
  public ActivityCleanAnimtorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView,
      @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView secondAnimationView,
      @NonNull CountNumberView countNumberView,
      @NonNull TextView unitText,
      @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout,
      @NonNull RelativeLayout relativeLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.animationOne = animationView;
    this.animationTwo = secondAnimationView;
    this.countNumberView = countNumberView;
    this.textView = unitText;
    this.layoutOne = firstLayout;
    this.layoutTwo = secondLayout;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
