/*
 * Holds role-named references to a LinearLayout root and six of its views. No inflate or bind is
 * declared here, so a binding exists only when a caller already has the views and calls the public
 * constructor. getRoot returns the root passed in.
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

public final class ActivityCleanfileBinding implements ViewBinding {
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
   * Mapping from parameters to fields: leftIcon is btIvBack, rightIcon is btIvClose, recyclerView
   * is btRvContainer, bottomBar is btRvRoot and titleText is cleaPhotoTitle.
   */
  public ActivityCleanfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView btIvBack,
      @NonNull ImageView btIvClose, @NonNull RecyclerView btRvContainer,
      @NonNull RelativeLayout btRvRoot, @NonNull TextView cleaPhotoTitle,
      @NonNull TextView tvGroupSummary) {
    this.rootView = rootView;
    this.leftIcon = btIvBack;
    this.rightIcon = btIvClose;
    this.recyclerView = btRvContainer;
    this.bottomBar = btRvRoot;
    this.titleText = cleaPhotoTitle;
    this.summaryText = tvGroupSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
