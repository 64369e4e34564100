package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.notification.ArcProgress;

public final class ActivityAutoscanCompletenoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textBoost;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final TextView textPercent;

  public ActivityAutoscanCompletenoBinding(@NonNull LinearLayout rootView,
      @NonNull ArcProgress arcProgress,
      @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView1,
      @NonNull TextView textView2,
      @NonNull TextView textView3,
      @NonNull TextView textView4,
      @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.relativeLayout = relativeLayout;
    this.textBoost = textView1;
    this.textDescription = textView2;
    this.textPrimary = textView3;
    this.textSecondary = textView4;
    this.textSkip = textView5;
    this.textPercent = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
