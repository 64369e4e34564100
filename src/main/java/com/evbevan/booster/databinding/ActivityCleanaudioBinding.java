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
 * Binding for the audio-clean screen: back and close icons, a list, a bottom bar, a title and a
 * summary.
 */
public final class ActivityCleanaudioBinding implements ViewBinding {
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
   * All arguments must be non-null. Each field takes exactly one argument, and every argument is
   * stored.
   */
  public ActivityCleanaudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btIvBack, @NonNull ImageView btIvClose,
      @NonNull RecyclerView btRvAudio, @NonNull RelativeLayout btRvRoot,
      @NonNull TextView cleaYtfileTitle, @NonNull TextView tvGroupSummary) {
    this.rootView = rootView;
    this.leftIcon = btIvBack;
    this.rightIcon = btIvClose;
    this.recyclerView = btRvAudio;
    // The bottom bar is the RelativeLayout passed as btRvRoot.
    this.bottomBar = btRvRoot;
    this.titleText = cleaYtfileTitle;
    this.summaryText = tvGroupSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
