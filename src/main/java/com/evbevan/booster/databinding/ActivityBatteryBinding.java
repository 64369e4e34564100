package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for a layout with three animations, a checkbox, a list and several sections, all held as
 * non-null public fields.
 */
public final class ActivityBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final LottieAnimationView animationThree;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Parameter order does not follow field order: textOne comes fifth, right after checkBox, and
   * layoutFour precedes layoutOne. Callers must follow this signature exactly, since same-typed
   * views swapped by position still compile.
   */
  public ActivityBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout back,
      @NonNull RecyclerView recyclerView,
      @NonNull CheckBox checkBox,
      @NonNull TextView textOne,
      @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo,
      @NonNull LottieAnimationView animationOne,
      @NonNull LottieAnimationView animationTwo,
      @NonNull LottieAnimationView animationThree,
      @NonNull LinearLayout layoutFour,
      @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout layoutThree,
      @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textTwo,
      @NonNull TextView textTemp2,
      @NonNull TextView textThree,
      @NonNull TextView tvAppSize,
      @NonNull TextView ivAppIcon,
      @NonNull View ivAppIcon1) {
    // Fields are final and set once here, so the binding always points at the views passed in.
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.animationThree = animationThree;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.relativeLayout = relativeLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
