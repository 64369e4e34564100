/*
 * Gives typed access to the views of the activity_clean_picture layout, including a Lottie
 * animation view. inflate builds the tree from the resource and passes its root to bind, which
 * resolves twelve ids in order and throws on the first missing one. Otherwise the constructor
 * stores the found views in role-named public final fields, and getRoot returns the top
 * LinearLayout that holds them all.
 */
package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;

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

  /**
   * A LottieAnimationView from the Lottie library; this binding only holds it, so starting or
   * stopping the animation is up to the caller.
   */
  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Fields map to ids by these assignments, not by name: headerLayout is bt_head, contentLayout is
   * bt_page_anim, footerLayout is bt_right_panel and progressLayout is bt_root_below. leftPanel
   * and rightPanel are bt_rv_root_one and bt_rv_root_two.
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
    this.contentLayout = btPageAnim;
    this.footerLayout = btRightPanel;
    this.scanAnimation = btLottiePic;
    this.progressLayout = btRootBelow;
    this.firstImage = btIvRightOne;
    this.secondImage = btIvRightTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the layout root itself; parent, when not
    // null, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_clean_picture, parent, false);
    // true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is set before every lookup, so when the block is left early it still holds
    // the id of the first absent view, which the message below reports.
    missingId: {
      id = R.id.bt_head;
      LinearLayout btHead = rootView.findViewById(id);
      if (btHead == null) {
        break missingId;
      }

      id = R.id.bt_iv_right_one;
      ImageView btIvRightOne = rootView.findViewById(id);
      if (btIvRightOne == null) {
        break missingId;
      }

      id = R.id.bt_iv_right_two;
      ImageView btIvRightTwo = rootView.findViewById(id);
      if (btIvRightTwo == null) {
        break missingId;
      }

      // The layout must declare this id on a LottieAnimationView. A view of another class here
      // fails at the typed assignment with ClassCastException rather than reaching the missing-id
      // message.
      id = R.id.bt_lottie_pic;
      LottieAnimationView btLottiePic = rootView.findViewById(id);
      if (btLottiePic == null) {
        break missingId;
      }

      id = R.id.bt_page_anim;
      LinearLayout btPageAnim = rootView.findViewById(id);
      if (btPageAnim == null) {
        break missingId;
      }

      id = R.id.bt_right_panel;
      LinearLayout btRightPanel = rootView.findViewById(id);
      if (btRightPanel == null) {
        break missingId;
      }

      id = R.id.bt_root_below;
      LinearLayout btRootBelow = rootView.findViewById(id);
      if (btRootBelow == null) {
        break missingId;
      }

      id = R.id.bt_rv_one;
      RecyclerView btRvOne = rootView.findViewById(id);
      if (btRvOne == null) {
        break missingId;
      }

      id = R.id.bt_rv_root_one;
      RelativeLayout btRvRootOne = rootView.findViewById(id);
      if (btRvRootOne == null) {
        break missingId;
      }

      id = R.id.bt_rv_root_two;
      RelativeLayout btRvRootTwo = rootView.findViewById(id);
      if (btRvRootTwo == null) {
        break missingId;
      }

      id = R.id.tv_right_one;
      TextView tvRightOne = rootView.findViewById(id);
      if (tvRightOne == null) {
        break missingId;
      }

      id = R.id.tv_right_two;
      TextView tvRightTwo = rootView.findViewById(id);
      if (tvRightTwo == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed; the root must itself be a LinearLayout or
      // the cast throws.
      return new ActivityCleanPictureBinding((LinearLayout) rootView, btHead, btIvRightOne, btIvRightTwo, btLottiePic, btPageAnim, btRightPanel, btRootBelow, btRvOne, btRvRootOne, btRvRootTwo, tvRightOne, tvRightTwo);
    }
    // Turns the numeric id into its package:type/entry name, such as
    // com.evbevan.booster:id/bt_lottie_pic, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
