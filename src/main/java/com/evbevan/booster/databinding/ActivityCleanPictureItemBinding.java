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
 * Binding for a picture-clean item page. It nests an ItemAnimCleanBinding, so the animation views
 * are reached through animItem.
 */
public final class ActivityCleanPictureItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ItemAnimCleanBinding animItem;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  /**
   * All arguments are required non-null. animPage and btItemContainerTwo are accepted but not kept
   * in any field.
   */
  public ActivityCleanPictureItemBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAnimCleanBinding includeItemAnim, @NonNull LinearLayout animPage,
      @NonNull LinearLayout btHeadTwo, @NonNull TextView tvTopOne,
      @NonNull ImageView ivRightOne, @NonNull ImageView ivRightTwo,
      @NonNull LinearLayout btHeadRight, @NonNull LinearLayout btItemContainerTwo,
      @NonNull RecyclerView btRvTwo, @NonNull RelativeLayout btRvRootTwo,
      @NonNull TextView tvTopThree) {
    this.rootView = rootView;
    this.recyclerView = btRvTwo;
    this.overlayLayout = btRvRootTwo;
    this.contentLayout = btHeadTwo;
    // The footer is btHeadRight, even though its name suggests a header.
    this.footerLayout = btHeadRight;
    this.animItem = includeItemAnim;
    this.secondIcon = ivRightTwo;
    this.firstIcon = ivRightOne;
    // The summary comes from tvTopOne and the title from tvTopThree.
    this.summaryText = tvTopOne;
    this.titleText = tvTopThree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
