package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the learn-more screen. It keeps only one image and the content layout.
 */
public final class ActivityLearnmoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * All arguments must be non-null. The icon is ktBfb; the other images and all TextViews are not
   * kept.
   */
  public ActivityLearnmoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ktBfb,
      @NonNull ImageView ktBluetooth, @NonNull ImageView ktCloseLearn,
      @NonNull RelativeLayout ktLearnRoot, @NonNull TextView ktLearnTl,
      @NonNull TextView ktLearnTxtonee, @NonNull TextView ktLearnTxttwo,
      @NonNull TextView ktLearnTxtwo, @NonNull TextView ktTxtwomtitle) {
    this.rootView = rootView;
    this.iconImage = ktBfb;
    this.contentLayout = ktLearnRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
