package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * This binding nests ItemAnimCleanBinding. Views from that layout are reached through
 * itemAnimClean, not as fields of this class.
 */
public final class ActivityBigFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemAnimCleanBinding itemAnimClean;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeTwo;

  /**
   * The arguments bind by position only, and many share a type. imageFour sits between imageThree
   * and animationView, and rootLayout between layoutFive and recyclerView, so shifting one
   * argument quietly rebinds the rest.
   */
  public ActivityBigFileBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAnimCleanBinding itemAnimClean,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout layoutThree,
      @NonNull TextView textThree,
      @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree,
      @NonNull ImageView imageFour,
      @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout layoutFour,
      @NonNull LinearLayout layoutFive,
      @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeOne,
      @NonNull RelativeLayout relativeTwo,
      @NonNull RelativeLayout relativeThree,
      @NonNull TextView textFour,
      @NonNull TextView textFive) {
    // The root stays private behind getRoot. The other sixteen stored views are public.
    this.rootView = rootView;
    this.itemAnimClean = itemAnimClean;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.textThree = textThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.animationView = animationView;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.recyclerView = recyclerView;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
