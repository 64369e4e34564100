package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other bindings here, its root is a ConstraintLayout, so getRoot returns that type.
 */
public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final SwitchCompat switchAccessibility;

  @NonNull
  public final NotificationSettingHeaderBinding thirdAppTextLayout;

  @NonNull
  public final RelativeLayout textviewNoficationDescText;

  @NonNull
  public final ImageView topBack;

  public ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ageText1,
      @NonNull View ageText2,
      @NonNull View ageText3,
      @NonNull View ageText4,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout linearLayout,
      @NonNull SwitchCompat switchCompat,
      @NonNull NotificationSettingHeaderBinding viewBinding,
      @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView imageView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    // Parameter names differ from field names: progressBar goes to downloadProgressbar,
    // linearLayout to statusLayout, switchCompat to switchAccessibility and imageView to topBack.
    this.downloadProgressbar = progressBar;
    this.recyclerView = recyclerView;
    this.statusLayout = linearLayout;
    this.switchAccessibility = switchCompat;
    // thirdAppTextLayout is a nested binding, not a view, so its views are reached through that
    // object.
    this.thirdAppTextLayout = viewBinding;
    // textviewNoficationDescText holds a RelativeLayout, not a TextView.
    this.textviewNoficationDescText = relativeLayout;
    this.topBack = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
