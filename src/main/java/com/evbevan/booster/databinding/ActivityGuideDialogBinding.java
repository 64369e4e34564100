/*
 * Gives typed access to the views of the activity_guide_dialog layout, whose root is a
 * FrameLayout. inflate builds the tree and passes the root to bind, which resolves eight ids in
 * order, throws on the first one missing, and otherwise calls the constructor. The constructor
 * keeps some of the views in role-named fields, and getRoot returns the root.
 */
package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evbevan.booster.R;

public final class ActivityGuideDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * A SwitchCompat from AppCompat, so its checked state is read and set through the CompoundButton
   * API.
   */
  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final ImageView closeButton;

  /**
   * iconImage and animView are both given gdImg, so they refer to one ImageView. titleText is
   * gdDesc and closeButton is gdIvCloseTop.
   */
  public ActivityGuideDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView gdBg,
      @NonNull RelativeLayout gdContent, @NonNull TextView gdDesc, @NonNull ImageView gdImg,
      @NonNull ImageView gdIvCloseTop, @NonNull SwitchCompat gdSwitch,
      @NonNull TextView gdTextTips, @NonNull ConstraintLayout gdTextTipsLayout) {
    this.rootView = rootView;
    this.contentLayout = gdContent;
    this.iconImage = gdImg;
    this.enableSwitch = gdSwitch;
    this.titleText = gdDesc;
    this.animView = gdImg;
    this.closeButton = gdIvCloseTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so this is the FrameLayout root; parent only provides
    // its layout params.
    View root = inflater.inflate(R.layout.activity_guide_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup. After an early break it holds the first absent id, so
    // the message names that view and none after it.
    missingId: {
      id = R.id.gd_bg;
      ImageView gdBg = rootView.findViewById(id);
      if (gdBg == null) {
        break missingId;
      }

      id = R.id.gd_content;
      RelativeLayout gdContent = rootView.findViewById(id);
      if (gdContent == null) {
        break missingId;
      }

      id = R.id.gd_desc;
      TextView gdDesc = rootView.findViewById(id);
      if (gdDesc == null) {
        break missingId;
      }

      id = R.id.gd_img;
      ImageView gdImg = rootView.findViewById(id);
      if (gdImg == null) {
        break missingId;
      }

      id = R.id.gd_iv_close_top;
      ImageView gdIvCloseTop = rootView.findViewById(id);
      if (gdIvCloseTop == null) {
        break missingId;
      }

      id = R.id.gd_switch;
      SwitchCompat gdSwitch = rootView.findViewById(id);
      if (gdSwitch == null) {
        break missingId;
      }

      id = R.id.gd_text_tips;
      TextView gdTextTips = rootView.findViewById(id);
      if (gdTextTips == null) {
        break missingId;
      }

      id = R.id.gd_text_tips_layout;
      ConstraintLayout gdTextTipsLayout = rootView.findViewById(id);
      if (gdTextTipsLayout == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root must be a FrameLayout for the cast to
      // succeed.
      return new ActivityGuideDialogBinding((FrameLayout) rootView, gdBg, gdContent, gdDesc, gdImg, gdIvCloseTop, gdSwitch, gdTextTips, gdTextTipsLayout);
    }
    // Renders the id as package:type/entry, for example com.evbevan.booster:id/gd_switch, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
