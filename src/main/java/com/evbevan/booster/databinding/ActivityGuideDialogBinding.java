package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the guide dialog, whose root is a FrameLayout rather than a LinearLayout.
 */
public final class ActivityGuideDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final TextView titleText;

  /**
   * All arguments must be non-null. Only the content, image, switch and description views are
   * kept; the background, close icon, tips and tips layout are not.
   */
  public ActivityGuideDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView gdBg,
      @NonNull RelativeLayout gdContent, @NonNull TextView gdDesc, @NonNull ImageView gdImg,
      @NonNull ImageView gdIvCloseTop, @NonNull SwitchCompat gdSwitch,
      @NonNull TextView gdTextTips, @NonNull ConstraintLayout gdTextTipsLayout) {
    this.rootView = rootView;
    this.contentLayout = gdContent;
    this.iconImage = gdImg;
    this.enableSwitch = gdSwitch;
    // The title field holds gdDesc, not gdTextTips.
    this.titleText = gdDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
