package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds direct references to views of one layout so callers skip repeated lookups. Only the root
 * and five child views are kept as fields.
 */
public final class ActivityAskprivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public ActivityAskprivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox,
      @NonNull ImageView imageView,
      @NonNull LottieAnimationView animationView,
      @NonNull TextView textView1,
      @NonNull TextView textTwo,
      @NonNull TextView textThree,
      @NonNull TextView textView4,
      @NonNull View viewOne,
      @NonNull View viewTwo) {
    // Every argument is annotated non-null, and the root is exposed only through getRoot.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.animationView = animationView;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
