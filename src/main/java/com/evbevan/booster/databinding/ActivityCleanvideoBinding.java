package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the video-clean screen. It has the same field set as the file and image bindings.
 */
public final class ActivityCleanvideoBinding implements ViewBinding {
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
   * All arguments must be non-null and every one is stored; the title is the view passed as
   * cleaYvideosTitle.
   */
  public ActivityCleanvideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btIvBack, @NonNull ImageView btIvClose,
      @NonNull RecyclerView btRvContainer, @NonNull RelativeLayout btRvRoot,
      @NonNull TextView cleaYvideosTitle, @NonNull TextView tvGroupSummary) {
    this.rootView = rootView;
    this.leftIcon = btIvBack;
    this.rightIcon = btIvClose;
    this.recyclerView = btRvContainer;
    this.bottomBar = btRvRoot;
    this.titleText = cleaYvideosTitle;
    this.summaryText = tvGroupSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
