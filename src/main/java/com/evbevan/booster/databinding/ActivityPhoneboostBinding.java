/*
 * Gives typed access to the views of the activity_phoneboost layout under a LinearLayout root: a
 * list with a select-all check box, three Lottie animation views, header and panel layouts, a row
 * of labels and a divider. inflate builds the tree and passes its root to bind, which resolves
 * twenty ids in a fixed order and throws on the first absent one. When all are found, the
 * constructor keeps views in role-named fields, and getRoot returns the root.
 */
package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

  /**
   * A CheckBox, so its checked state comes from the CompoundButton API; the binding attaches no
   * listener of its own.
   */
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
   * Plain View found under id viewlinedw; only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Mapping to parameters: headerLayout is pbHeadOne, firstPanel is pbItemContainer, secondPanel
   * is pbPanelTwo, thirdPanel is pbPanelThree, bottomBar is pbWbRoot, leftIcon is pbIvPhoneBack,
   * rightIcon is pbIvPhoneHelp and titleText is tvTitlePhone.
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
    this.headerLayout = pbHeadOne;
    this.leftIcon = pbIvPhoneBack;
    this.rightIcon = pbIvPhoneHelp;
    // firstAnimation, secondAnimation and thirdAnimation take pbPiAc, pbWbAc and zcAcPb. The
    // assignments interleave with other fields but are independent, so their order does not
    // matter.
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
    // firstLabel is tvTopOptTl and secondLabel is tvTopPlTl, the first and third of the five label
    // text views passed in.
    this.firstLabel = tvTopOptTl;
    this.secondLabel = tvTopPlTl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneboostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneboostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the LinearLayout root; a non-null parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_phoneboost, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneboostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is set before each of the twenty lookups, so an early break leaves the first
    // missing id for the message, and nothing after it is searched.
    missingId: {
      id = R.id.pb_head_one;
      LinearLayout pbHeadOne = rootView.findViewById(id);
      if (pbHeadOne == null) {
        break missingId;
      }

      id = R.id.pb_rv_phone;
      RecyclerView pbRvPhone = rootView.findViewById(id);
      if (pbRvPhone == null) {
        break missingId;
      }

      // R.id.cb_select_all is also used by ActivityCleanListBinding. Ids are shared across layouts
      // and findViewById searches only this tree, so the two do not clash.
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = rootView.findViewById(id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.pb_iv_phone_back;
      ImageView pbIvPhoneBack = rootView.findViewById(id);
      if (pbIvPhoneBack == null) {
        break missingId;
      }

      id = R.id.pb_iv_phone_help;
      ImageView pbIvPhoneHelp = rootView.findViewById(id);
      if (pbIvPhoneHelp == null) {
        break missingId;
      }

      // The three animation views must be LottieAnimationView in the layout; another class would
      // throw ClassCastException at the typed assignment instead of reaching the missing-id
      // message.
      id = R.id.pb_pi_ac;
      LottieAnimationView pbPiAc = rootView.findViewById(id);
      if (pbPiAc == null) {
        break missingId;
      }

      id = R.id.pb_wb_ac;
      LottieAnimationView pbWbAc = rootView.findViewById(id);
      if (pbWbAc == null) {
        break missingId;
      }

      id = R.id.zc_ac_pb;
      LottieAnimationView zcAcPb = rootView.findViewById(id);
      if (zcAcPb == null) {
        break missingId;
      }

      id = R.id.pb_head_two;
      LinearLayout pbHeadTwo = rootView.findViewById(id);
      if (pbHeadTwo == null) {
        break missingId;
      }

      id = R.id.pb_item_container;
      LinearLayout pbItemContainer = rootView.findViewById(id);
      if (pbItemContainer == null) {
        break missingId;
      }

      id = R.id.pb_panel_two;
      LinearLayout pbPanelTwo = rootView.findViewById(id);
      if (pbPanelTwo == null) {
        break missingId;
      }

      id = R.id.pb_panel_three;
      LinearLayout pbPanelThree = rootView.findViewById(id);
      if (pbPanelThree == null) {
        break missingId;
      }

      id = R.id.pb_wb_root;
      RelativeLayout pbWbRoot = rootView.findViewById(id);
      if (pbWbRoot == null) {
        break missingId;
      }

      // Each of the five label lookups is required; dropping one from the layout makes bind throw
      // with that label's id.
      id = R.id.tv_top_opt_tl;
      TextView tvTopOptTl = rootView.findViewById(id);
      if (tvTopOptTl == null) {
        break missingId;
      }

      id = R.id.tv_top_boost_tl;
      TextView tvTopBoostTl = rootView.findViewById(id);
      if (tvTopBoostTl == null) {
        break missingId;
      }

      id = R.id.tv_top_pl_tl;
      TextView tvTopPlTl = rootView.findViewById(id);
      if (tvTopPlTl == null) {
        break missingId;
      }

      id = R.id.tv_top_hot_tl;
      TextView tvTopHotTl = rootView.findViewById(id);
      if (tvTopHotTl == null) {
        break missingId;
      }

      id = R.id.tv_top_wb_tl;
      TextView tvTopWbTl = rootView.findViewById(id);
      if (tvTopWbTl == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, the message names viewlinedw, as
      // com.evbevan.booster:id/viewlinedw, since all nineteen earlier ids were found.
      id = R.id.viewlinedw;
      View viewlinedw = rootView.findViewById(id);
      if (viewlinedw == null) {
        break missingId;
      }

      // Reached only when all twenty views exist; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityPhoneboostBinding((LinearLayout) rootView, pbHeadOne, pbRvPhone, cbSelectAll, tvTitlePhone, pbIvPhoneBack, pbIvPhoneHelp, pbPiAc, pbWbAc, zcAcPb, pbHeadTwo, pbItemContainer, pbPanelTwo, pbPanelThree, pbWbRoot, tvTopOptTl, tvTopBoostTl, tvTopPlTl, tvTopHotTl, tvTopWbTl, viewlinedw);
    }
    // getResourceName returns the package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
