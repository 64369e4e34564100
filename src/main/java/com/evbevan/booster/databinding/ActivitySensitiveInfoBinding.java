package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.R;

/**
 * Binds R.layout.activity_sensitive_info. The primary and secondary groups mirror each other: each
 * has a toggle ImageView, a count TextView and a RecyclerView, and all six must exist.
 */
public final class ActivitySensitiveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final ImageView primaryToggle;

  @NonNull
  public final TextView primaryCount;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final ImageView secondaryToggle;

  @NonNull
  public final TextView secondaryCount;

  @NonNull
  public final RecyclerView secondaryList;

  public ActivitySensitiveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleBar,
      @NonNull LinearLayout backButton,
      @NonNull ScrollView scrollView,
      @NonNull ImageView appIcon,
      @NonNull TextView appName,
      @NonNull TextView summaryText,
      @NonNull TextView openButton,
      @NonNull TextView infoButton,
      @NonNull ImageView primaryToggle,
      @NonNull TextView primaryCount,
      @NonNull RecyclerView primaryList,
      @NonNull ImageView secondaryToggle,
      @NonNull TextView secondaryCount,
      @NonNull RecyclerView secondaryList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.scrollView = scrollView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.summaryText = summaryText;
    this.openButton = openButton;
    this.infoButton = infoButton;
    this.primaryToggle = primaryToggle;
    this.primaryCount = primaryCount;
    this.primaryList = primaryList;
    this.secondaryToggle = secondaryToggle;
    this.secondaryCount = secondaryCount;
    this.secondaryList = secondaryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensitiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached. Without a container, its layout_
    // attributes cannot be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensitiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating. The return value is always the layout
    // root, so bind sees that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sensitive_info, parent, false);
    if (attachToParent) {
      // parent must not be null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensitiveInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups stop at the first missing id. Because id is written before each search, it names
    // exactly the view that failed.
    missingId: {
      id = R.id.title_bar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.open_button;
      TextView openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.info_button;
      TextView infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.primary_toggle;
      ImageView primaryToggle = rootView.findViewById(id);
      if (primaryToggle == null) {
        break missingId;
      }

      id = R.id.primary_count;
      TextView primaryCount = rootView.findViewById(id);
      if (primaryCount == null) {
        break missingId;
      }

      id = R.id.primary_list;
      RecyclerView primaryList = rootView.findViewById(id);
      if (primaryList == null) {
        break missingId;
      }

      id = R.id.secondary_toggle;
      ImageView secondaryToggle = rootView.findViewById(id);
      if (secondaryToggle == null) {
        break missingId;
      }

      id = R.id.secondary_count;
      TextView secondaryCount = rootView.findViewById(id);
      if (secondaryCount == null) {
        break missingId;
      }

      id = R.id.secondary_list;
      RecyclerView secondaryList = rootView.findViewById(id);
      if (secondaryList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type raises ClassCastException here, not
      // the missing-view exception.
      return new ActivitySensitiveInfoBinding((LinearLayout) rootView, titleBar, backButton, scrollView, appIcon, appName, summaryText, openButton, infoButton, primaryToggle, primaryCount, primaryList, secondaryToggle, secondaryCount, secondaryList);
    }
    // getResourceName returns the package:type/entry form, for example a name ending in
    // ":id/primary_list".
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that full resource name to the fixed "Missing required view with ID: "
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
