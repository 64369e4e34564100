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

  public ActivityBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout back,
      @NonNull RecyclerView recyclerView,
      @NonNull CheckBox checkBox,
      @NonNull TextView textOne,
      @NonNull ImageView statusBar,
      @NonNull ImageView anim,
      @NonNull LottieAnimationView textPoint1,
      @NonNull LottieAnimationView textPoint2,
      @NonNull LottieAnimationView textPoint3,
      @NonNull LinearLayout textTwo,
      @NonNull LinearLayout textThree,
      @NonNull LinearLayout textOne1,
      @NonNull LinearLayout adLayout,
      @NonNull RelativeLayout iconOne,
      @NonNull TextView textTemp1,
      @NonNull TextView textTemp2,
      @NonNull TextView textSize,
      @NonNull TextView tvAppSize,
      @NonNull TextView ivAppIcon,
      @NonNull View ivAppIcon1) {
    this.rootView = rootView;
    this.imageOne = statusBar;
    this.imageTwo = anim;
    this.animationOne = textPoint1;
    this.animationTwo = textPoint2;
    this.animationThree = textPoint3;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.layoutOne = textThree;
    this.layoutTwo = textOne1;
    this.layoutThree = adLayout;
    this.layoutFour = textTwo;
    this.relativeLayout = iconOne;
    this.textOne = textOne;
    this.textTwo = textTemp1;
    this.textThree = textSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
