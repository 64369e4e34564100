/*
 * Holds role-named references into a LinearLayout tree with a list, a select-all check box, three
 * Lottie animation views and several panels and labels. No inflate or bind is declared, so a
 * caller builds it through the public constructor from views it already has; getRoot returns that
 * root.
 */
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

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityCpuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  @NonNull
  public final LottieAnimationView thirdAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondLabel;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View divider;

  /**
   * Mapping to parameters: headerLayout is ctHeadTwo, firstPanel is ctItemContainerTwo,
   * secondPanel is ctPanelTwo, thirdPanel is ctPanelThree, bottomBar is ctWbRoot, titleText is
   * tvTitleCpu, firstLabel is tvTopOptTl and secondLabel is tvTopPlTl.
   */
  public ActivityCpuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctHeadTwo, @NonNull RecyclerView ctRvApp,
      @NonNull CheckBox cbSelectAll, @NonNull TextView tvTitleCpu,
      @NonNull ImageView ctIvCpuBack, @NonNull ImageView ctIvCpuHelp,
      @NonNull LottieAnimationView ctPiAc, @NonNull LottieAnimationView ctWbAc,
      @NonNull LottieAnimationView zcAc, @NonNull LinearLayout ctItemContainerOne,
      @NonNull LinearLayout ctItemContainerTwo, @NonNull LinearLayout ctPanelTwo,
      @NonNull LinearLayout ctPanelThree, @NonNull RelativeLayout ctWbRoot,
      @NonNull TextView tvTopOptTl, @NonNull TextView tvTopBoostTl, @NonNull TextView tvTopPlTl,
      @NonNull TextView tvTopHotTl, @NonNull TextView tvTopWbTl, @NonNull View viewLinedw) {
    this.rootView = rootView;
    this.headerLayout = ctHeadTwo;
    this.leftIcon = ctIvCpuBack;
    this.rightIcon = ctIvCpuHelp;
    // firstAnimation, secondAnimation and thirdAnimation are ctPiAc, ctWbAc and zcAc. They are set
    // interleaved with other fields, but order has no effect because every assignment is
    // independent.
    this.firstAnimation = ctPiAc;
    this.recyclerView = ctRvApp;
    this.secondAnimation = ctWbAc;
    this.bottomBar = ctWbRoot;
    this.titleText = tvTitleCpu;
    this.thirdAnimation = zcAc;
    this.divider = viewLinedw;
    this.firstPanel = ctItemContainerTwo;
    this.secondPanel = ctPanelTwo;
    this.thirdPanel = ctPanelThree;
    this.selectAllCheckBox = cbSelectAll;
    this.firstLabel = tvTopOptTl;
    this.secondLabel = tvTopPlTl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
