/*
 * Holds role-named references into a LinearLayout view tree that includes a Lottie animation view
 * and a nested ItemAnimCleanBinding. The class declares no inflate or bind, so instances come only
 * from the public constructor with views a caller already has; getRoot returns the root passed in.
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

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityCleanphotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  /**
   * animItem and animClean are assigned the same ItemAnimCleanBinding object, so either name
   * reaches the same nested views.
   */
  @NonNull
  public final ItemAnimCleanBinding animItem;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final ItemAnimCleanBinding animClean;

  /**
   * Role names map to parameters here: contentLayout is linPageAnimPhoto, headerLayout is
   * linRightPanel, footerLayout is linRootBelow and recyclerView is rvPhoto. The three icons are
   * ivIconOne to ivIconThree, and the three panels are linPanelOne to linPanelThree.
   */
  public ActivityCleanphotoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAnimCleanBinding includeItemAnimPhoto, @NonNull LinearLayout linPanelOne,
      @NonNull LinearLayout linPanelTwo, @NonNull LinearLayout linPanelThree,
      @NonNull TextView tvPhotoTl, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivIconOne, @NonNull ImageView ivIconTwo,
      @NonNull ImageView ivIconThree, @NonNull LottieAnimationView lottiePhoto,
      @NonNull LinearLayout linPageAnimPhoto, @NonNull LinearLayout linRightPanel,
      @NonNull LinearLayout linRootBelow, @NonNull RecyclerView rvPhoto,
      @NonNull RelativeLayout rvRootOne, @NonNull RelativeLayout rvRootTwo,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvfirstTitle) {
    this.rootView = rootView;
    this.contentLayout = linPageAnimPhoto;
    this.headerLayout = linRightPanel;
    this.footerLayout = linRootBelow;
    // scanAnimation is the LottieAnimationView passed as lottiePhoto; playing it is left to the
    // caller.
    this.scanAnimation = lottiePhoto;
    this.recyclerView = rvPhoto;
    this.leftPanel = rvRootOne;
    this.rightPanel = rvRootTwo;
    this.animItem = includeItemAnimPhoto;
    this.firstIcon = ivIconOne;
    this.secondIcon = ivIconTwo;
    this.thirdIcon = ivIconThree;
    // titleText is tvPhotoTl, not tvTitle1 or tvTitle2.
    this.titleText = tvPhotoTl;
    this.firstPanel = linPanelOne;
    this.secondPanel = linPanelTwo;
    this.thirdPanel = linPanelThree;
    this.animClean = includeItemAnimPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
