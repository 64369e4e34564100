/*
 * Gives typed access to the views of the activity_notification_list layout under a
 * ConstraintLayout root, among them a navigation row, a loading ProgressBar, a RecyclerView and a
 * nested ConstraintLayout. inflate builds the tree and hands its root to bind, which resolves
 * twelve ids in order and throws on the first absent one. The constructor stores found views in
 * role-named fields, and getRoot returns the root.
 */
package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evbevan.booster.R;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * dividerView is the view with id ntl_nl_rv, typed as a plain View; the list itself is
   * recyclerView, found under ntl_rv_nl.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView cleanButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ImageView backButton;

  /**
   * iconImage and settingsButton both get ntslWb, so one ImageView goes by two names. backButton
   * is ntlNlView, cleanButton is ntslZw, contentLayout is ntlNlRvRoot and emptyLayout is the view
   * found under constraint_layout.
   */
  public ActivityNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ntlNlNav, @NonNull View ntlNlRv, @NonNull RelativeLayout ntlNlRvRoot,
      @NonNull ImageView ntlNlView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar ntlPbLoading,
      @NonNull RecyclerView ntlRvNl, @NonNull RelativeLayout ntslRvRoot, @NonNull ImageView ntslWb,
      @NonNull TextView ntslWbTl, @NonNull Guideline textMiddleGuideLine,
      @NonNull TextView ntslZw) {
    this.rootView = rootView;
    this.dividerView = ntlNlRv;
    this.headerLayout = ntlNlNav;
    this.contentLayout = ntlNlRvRoot;
    this.progressBar = ntlPbLoading;
    this.recyclerView = ntlRvNl;
    this.emptyLayout = constraintLayout;
    this.iconImage = ntslWb;
    this.cleanButton = ntslZw;
    this.settingsButton = ntslWb;
    this.backButton = ntlNlView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is returned unattached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the layout root; parent, if given,
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so after an early break it names the first absent view.
    // For example, a layout lacking ntl_pb_loading and ntl_rv_nl reports ntl_pb_loading.
    missingId: {
      id = R.id.ntl_nl_nav;
      LinearLayout ntlNlNav = rootView.findViewById(id);
      if (ntlNlNav == null) {
        break missingId;
      }

      id = R.id.ntl_nl_rv;
      View ntlNlRv = rootView.findViewById(id);
      if (ntlNlRv == null) {
        break missingId;
      }

      id = R.id.ntl_nl_rv_root;
      RelativeLayout ntlNlRvRoot = rootView.findViewById(id);
      if (ntlNlRvRoot == null) {
        break missingId;
      }

      id = R.id.ntl_nl_view;
      ImageView ntlNlView = rootView.findViewById(id);
      if (ntlNlView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ntl_pb_loading;
      ProgressBar ntlPbLoading = rootView.findViewById(id);
      if (ntlPbLoading == null) {
        break missingId;
      }

      id = R.id.ntl_rv_nl;
      RecyclerView ntlRvNl = rootView.findViewById(id);
      if (ntlRvNl == null) {
        break missingId;
      }

      id = R.id.ntsl_rv_root;
      RelativeLayout ntslRvRoot = rootView.findViewById(id);
      if (ntslRvRoot == null) {
        break missingId;
      }

      id = R.id.ntsl_wb;
      ImageView ntslWb = rootView.findViewById(id);
      if (ntslWb == null) {
        break missingId;
      }

      id = R.id.ntsl_wb_tl;
      TextView ntslWbTl = rootView.findViewById(id);
      if (ntslWbTl == null) {
        break missingId;
      }

      id = R.id.text_middle_guide_line;
      Guideline textMiddleGuideLine = rootView.findViewById(id);
      if (textMiddleGuideLine == null) {
        break missingId;
      }

      id = R.id.ntsl_zw;
      TextView ntslZw = rootView.findViewById(id);
      if (ntslZw == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must itself be a ConstraintLayout
      // for the cast.
      return new ActivityNotificationListBinding((ConstraintLayout) rootView, ntlNlNav, ntlNlRv, ntlNlRvRoot, ntlNlView, constraintLayout, ntlPbLoading, ntlRvNl, ntslRvRoot, ntslWb, ntslWbTl, textMiddleGuideLine, ntslZw);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.evbevan.booster:id/ntl_pb_loading, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
