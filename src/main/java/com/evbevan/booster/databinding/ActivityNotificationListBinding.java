package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the notification list screen: a header, a progress bar, a list and an empty-state
 * layout.
 */
public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * All arguments must be non-null. ntslRvRoot, ntlNlView, ntslWbTl, ntslZw and the Guideline are
   * not kept.
   */
  public ActivityNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ntlNlNav, @NonNull View ntlNlRv, @NonNull RelativeLayout ntlNlRvRoot,
      @NonNull ImageView ntlNlView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar ntlPbLoading,
      @NonNull RecyclerView ntlRvNl, @NonNull RelativeLayout ntslRvRoot, @NonNull ImageView ntslWb,
      @NonNull TextView ntslWbTl, @NonNull Guideline textMiddleGuideLine,
      @NonNull TextView ntslZw) {
    this.rootView = rootView;
    // The divider is ntlNlRv, which is typed as a plain View even though its name suggests a list.
    this.dividerView = ntlNlRv;
    this.headerLayout = ntlNlNav;
    this.contentLayout = ntlNlRvRoot;
    this.progressBar = ntlPbLoading;
    this.recyclerView = ntlRvNl;
    // The empty layout is the inner ConstraintLayout argument, which is a separate view from
    // rootView.
    this.emptyLayout = constraintLayout;
    this.iconImage = ntslWb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
