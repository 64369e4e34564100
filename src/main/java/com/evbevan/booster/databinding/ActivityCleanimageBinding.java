/*
 * Holds role-named references to a LinearLayout root and six of its views. With no inflate or bind
 * in this class, instances come only from the public constructor, given views a caller has already
 * found; getRoot hands back that root.
 */
package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCleanimageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  /**
   * Mapping from parameters to fields: recyclerView is btRvImage, bottomBar is btRvRoot, titleText
   * is cleaYimageTitle and summaryText is tvGroupSummary.
   */
  public ActivityCleanimageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btIvBack, @NonNull ImageView btIvClose,
      @NonNull RecyclerView btRvImage, @NonNull RelativeLayout btRvRoot,
      @NonNull TextView cleaYimageTitle, @NonNull TextView tvGroupSummary) {
    this.rootView = rootView;
    this.leftIcon = btIvBack;
    this.rightIcon = btIvClose;
    this.recyclerView = btRvImage;
    this.bottomBar = btRvRoot;
    this.titleText = cleaYimageTitle;
    this.summaryText = tvGroupSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
