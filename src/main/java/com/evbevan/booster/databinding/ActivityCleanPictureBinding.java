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

/**
 * Binding for the picture-clean screen. It holds a scan animation, a list and several layouts,
 * each taken from a constructor argument with a different name.
 */
public final class ActivityCleanPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * All arguments are required non-null. The two right-side TextViews are accepted but are not
   * kept in any field.
   */
  public ActivityCleanPictureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btHead,
      @NonNull ImageView btIvRightOne, @NonNull ImageView btIvRightTwo,
      @NonNull LottieAnimationView btLottiePic, @NonNull LinearLayout btPageAnim,
      @NonNull LinearLayout btRightPanel, @NonNull LinearLayout btRootBelow,
      @NonNull RecyclerView btRvOne, @NonNull RelativeLayout btRvRootOne,
      @NonNull RelativeLayout btRvRootTwo, @NonNull TextView tvRightOne,
      @NonNull TextView tvRightTwo) {
    this.rootView = rootView;
    this.recyclerView = btRvOne;
    this.leftPanel = btRvRootOne;
    this.rightPanel = btRvRootTwo;
    this.headerLayout = btHead;
    // The content layout is btPageAnim, which presumably hosts the scan animation; the footer is
    // btRightPanel.
    this.contentLayout = btPageAnim;
    this.footerLayout = btRightPanel;
    this.scanAnimation = btLottiePic;
    // The progress layout is the view passed as btRootBelow.
    this.progressLayout = btRootBelow;
    this.firstImage = btIvRightOne;
    this.secondImage = btIvRightTwo;
  }

  /**
   * Returns the root LinearLayout handed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
