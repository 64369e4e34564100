package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the clean-list screen. Each public field holds the view passed under a different
 * constructor parameter name, so match fields by the assignments below, not by their names.
 */
public final class ActivityCleanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  /**
   * Every argument must be non-null. Only the views assigned below are kept; the constructor does
   * no lookup or inflation itself.
   */
  public ActivityCleanListBinding(@NonNull LinearLayout rootView, @NonNull TextView btAlarmClean,
      @NonNull TextView btAlarmTip, @NonNull LinearLayout btPageAlarm,
      @NonNull LinearLayout btListContainer, @NonNull CheckBox cbSelectAll,
      @NonNull TextView clebFileTitle, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCleanContainer, @NonNull RelativeLayout rootItem,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rootPage,
      @NonNull TextView tvGroupSummary, @NonNull TextView tvTotalSummary) {
    this.rootView = rootView;
    this.leftIcon = ivBack;
    this.rightIcon = ivClose;
    this.recyclerView = rvCleanContainer;
    this.selectAllCheckBox = cbSelectAll;
    // The bottom bar is the view passed as rootPage, not rootLayout or rootItem.
    this.bottomBar = rootPage;
    this.listContainer = btListContainer;
    // The title is the view passed as btAlarmClean, while the summary comes from tvTotalSummary.
    this.titleText = btAlarmClean;
    this.summaryText = tvTotalSummary;
  }

  /**
   * Returns the root view that was passed in, so the caller attaches this view to the screen.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
