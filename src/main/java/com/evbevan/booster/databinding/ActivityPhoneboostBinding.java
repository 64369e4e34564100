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

/**
 * Binding for the phone-boost screen. It mirrors ActivityCpuBinding field for field, so code that
 * uses both expects the same names.
 */
public final class ActivityPhoneboostBinding implements ViewBinding {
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

  @NonNull
  public final View divider;

  /**
   * All arguments must be non-null. pbHeadTwo, tvTopBoostTl, tvTopHotTl and tvTopWbTl are accepted
   * but not kept.
   */
  public ActivityPhoneboostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pbHeadOne, @NonNull RecyclerView pbRvPhone,
      @NonNull CheckBox cbSelectAll, @NonNull TextView tvTitlePhone,
      @NonNull ImageView pbIvPhoneBack, @NonNull ImageView pbIvPhoneHelp,
      @NonNull LottieAnimationView pbPiAc, @NonNull LottieAnimationView pbWbAc,
      @NonNull LottieAnimationView zcAcPb, @NonNull LinearLayout pbHeadTwo,
      @NonNull LinearLayout pbItemContainer, @NonNull LinearLayout pbPanelTwo,
      @NonNull LinearLayout pbPanelThree, @NonNull RelativeLayout pbWbRoot,
      @NonNull TextView tvTopOptTl, @NonNull TextView tvTopBoostTl, @NonNull TextView tvTopPlTl,
      @NonNull TextView tvTopHotTl, @NonNull TextView tvTopWbTl, @NonNull View viewlinedw) {
    this.rootView = rootView;
    // The header is pbHeadOne, and the first panel below is pbItemContainer.
    this.headerLayout = pbHeadOne;
    this.leftIcon = pbIvPhoneBack;
    this.rightIcon = pbIvPhoneHelp;
    // The animations map in order: pbPiAc is first, pbWbAc is second and zcAcPb is third.
    this.firstAnimation = pbPiAc;
    this.recyclerView = pbRvPhone;
    this.secondAnimation = pbWbAc;
    this.bottomBar = pbWbRoot;
    this.titleText = tvTitlePhone;
    this.thirdAnimation = zcAcPb;
    this.divider = viewlinedw;
    this.firstPanel = pbItemContainer;
    this.secondPanel = pbPanelTwo;
    this.thirdPanel = pbPanelThree;
    this.selectAllCheckBox = cbSelectAll;
    // The first label is tvTopOptTl and the second label is tvTopPlTl, the same pairing as in the
    // CPU binding.
    this.firstLabel = tvTopOptTl;
    this.secondLabel = tvTopPlTl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
