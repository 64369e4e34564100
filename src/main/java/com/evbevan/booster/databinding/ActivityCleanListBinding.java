/*
 * Gives typed access to the views of the activity_clean_list layout. inflate turns the layout
 * resource into a view tree and passes its root to bind, which looks up fourteen ids in a fixed
 * order and stops at the first one that is absent. When all are found, bind hands the views to the
 * constructor, which stores a subset in public final fields under role names. getRoot returns the
 * top LinearLayout, and every field points into that same tree, so one binding serves one inflated
 * layout.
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

import com.evbevan.booster.R;

public final class ActivityCleanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  /**
   * Field names do not follow the ids: leftIcon is iv_back, rightIcon is iv_close, titleText is
   * bt_alarm_clean and summaryText is tv_total_summary. Match a field to the XML through these
   * assignments, not by its name.
   */
  public ActivityCleanListBinding(@NonNull LinearLayout rootView, @NonNull TextView btAlarmClean,
      @NonNull TextView btAlarmTip, @NonNull LinearLayout btPageAlarm,
      @NonNull LinearLayout btListContainer, @NonNull CheckBox cbSelectAll,
      @NonNull TextView clebFileTitle, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCleanContainer, @NonNull RelativeLayout rootItem,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rootPage,
      @NonNull TextView tvGroupSummary, @NonNull TextView tvTotalSummary) {
    this.rootView = rootView;
    this.leftIcon = ivBack;
    this.rightIcon = ivClose;
    this.recyclerView = rvCleanContainer;
    this.selectAllCheckBox = cbSelectAll;
    // bottomBar takes root_page. root_item and root_layout are RelativeLayouts of the same type,
    // so swapping arguments here would still compile.
    this.bottomBar = rootPage;
    this.listContainer = btListContainer;
    this.titleText = btAlarmClean;
    this.summaryText = tvTotalSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view rather
    // than the parent. A non-null parent only supplies layout params, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_clean_list, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes the id before its lookup, so after any break the variable names the first
    // view that was not found. For example, with iv_back and iv_close both absent, the message
    // reports iv_back and iv_close is never searched.
    missingId: {
      id = R.id.bt_alarm_clean;
      TextView btAlarmClean = rootView.findViewById(id);
      if (btAlarmClean == null) {
        break missingId;
      }

      id = R.id.bt_alarm_tip;
      TextView btAlarmTip = rootView.findViewById(id);
      if (btAlarmTip == null) {
        break missingId;
      }

      id = R.id.bt_page_alarm;
      LinearLayout btPageAlarm = rootView.findViewById(id);
      if (btPageAlarm == null) {
        break missingId;
      }

      id = R.id.bt_list_container;
      LinearLayout btListContainer = rootView.findViewById(id);
      if (btListContainer == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cleb_file_title;
      TextView clebFileTitle = rootView.findViewById(id);
      if (clebFileTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_clean_container;
      RecyclerView rvCleanContainer = rootView.findViewById(id);
      if (rvCleanContainer == null) {
        break missingId;
      }

      id = R.id.root_item;
      RelativeLayout rootItem = rootView.findViewById(id);
      if (rootItem == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.root_page;
      RelativeLayout rootPage = rootView.findViewById(id);
      if (rootPage == null) {
        break missingId;
      }

      id = R.id.tv_group_summary;
      TextView tvGroupSummary = rootView.findViewById(id);
      if (tvGroupSummary == null) {
        break missingId;
      }

      id = R.id.tv_total_summary;
      TextView tvTotalSummary = rootView.findViewById(id);
      if (tvTotalSummary == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the passed root itself
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityCleanListBinding((LinearLayout) rootView, btAlarmClean, btAlarmTip, btPageAlarm, btListContainer, cbSelectAll, clebFileTitle, ivBack, ivClose, rvCleanContainer, rootItem, rootLayout, rootPage, tvGroupSummary, tvTotalSummary);
    }
    // getResourceName yields the package:type/entry form, so a missing cb_select_all gives a
    // message ending in com.evbevan.booster:id/cb_select_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
