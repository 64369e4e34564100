package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.notification.ArcProgress;

/**
 * Binding for a layout with an ArcProgress and several text views under a LinearLayout root.
 */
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

  /**
   * Arguments map one to one onto fields in the same order, so each view must go in its
   * parameter's position. Swapping two TextView arguments still compiles but binds the wrong view.
   */
  public ActivityAutoscanCompletenoBinding(@NonNull LinearLayout rootView,
      @NonNull ArcProgress arcProgress,
      @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textBoost,
      @NonNull TextView textDescription,
      @NonNull TextView textPrimary,
      @NonNull TextView textSecondary,
      @NonNull TextView textSkip,
      @NonNull TextView textPercent) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.relativeLayout = relativeLayout;
    this.textBoost = textBoost;
    this.textDescription = textDescription;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textSkip = textSkip;
    this.textPercent = textPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
