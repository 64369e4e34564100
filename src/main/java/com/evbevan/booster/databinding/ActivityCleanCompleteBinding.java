package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds direct references to the views of the clean-complete screen. Every field is final and set
 * once in the constructor, so a binding never switches to a different view later.
 */
public final class ActivityCleanCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public ActivityCleanCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout,
      @NonNull TextView buttonText,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView,
      @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout resultLayout,
      @NonNull RelativeLayout relativeLayout,
      @NonNull TextView firstValueText,
      @NonNull TextView secondValueText,
      @NonNull TextView thirdValueText,
      @NonNull TextView fourthValueText,
      @NonNull TextView titleText) {
    // Parameter and field names differ: buttonLayout becomes layoutOne, resultLayout becomes
    // layoutTwo, and firstValueText to thirdValueText become textOne to textThree.
    this.rootView = rootView;
    this.layoutOne = buttonLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.animationView = animationView;
    this.layoutTwo = resultLayout;
    this.relativeLayout = relativeLayout;
    this.textOne = firstValueText;
    this.textTwo = secondValueText;
    this.textThree = thirdValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
