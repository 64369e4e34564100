package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAutoscanCompleteyesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Parameter order differs from field order, and four parameters share the TextView type, so a
   * misordered call still compiles and binds the wrong view.
   */
  public ActivityAutoscanCompleteyesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView1,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull TextView textThree) {
    // The root is kept private and handed out only by getRoot.
    this.rootView = rootView;
    this.linearLayout = linearLayout;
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
