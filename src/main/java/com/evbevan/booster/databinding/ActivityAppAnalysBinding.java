package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;

/**
 * Holds the views of activity_app_analys. One layout holds both stages: scanning (rlScanTitle,
 * ivScanBack, llScanning, animationView) and result (rlResultTitle, ivResultBack, llResult and the
 * cards below them).
 */
public final class ActivityAppAnalysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlScanTitle;

  @NonNull
  public final ImageView ivScanBack;

  @NonNull
  public final LinearLayout llScanning;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout rlResultTitle;

  @NonNull
  public final ImageView ivResultBack;

  @NonNull
  public final LinearLayout llResult;

  /**
   * App details shown in the result stage: icon, package name, the permission count and the
   * sensitive permission count.
   */
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView packageNameText;

  @NonNull
  public final TextView permissionCountText;

  @NonNull
  public final TextView sensitiveCountText;

  @NonNull
  public final TextView infoButton;

  /**
   * Container of the ad slot in the result stage. The cards after it each come as a container
   * followed by its text and its button.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout antivirusContainer;

  @NonNull
  public final TextView antivirusText;

  @NonNull
  public final TextView antivirusButton;

  @NonNull
  public final FrameLayout ramContainer;

  @NonNull
  public final TextView ramText;

  @NonNull
  public final TextView phoneBoostButton;

  @NonNull
  public final FrameLayout batteryContainer;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final TextView batteryButton;

  @NonNull
  public final FrameLayout cpuContainer;

  @NonNull
  public final TextView cpuText;

  @NonNull
  public final TextView cpuButton;

  @NonNull
  public final TextView cleanButton;

  /**
   * Arguments follow the field order. Many share the TextView type, so a swapped position still
   * compiles and silently binds the wrong view. Keep bind's call in this exact order.
   */
  public ActivityAppAnalysBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlScanTitle,
      @NonNull ImageView ivScanBack,
      @NonNull LinearLayout llScanning,
      @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout rlResultTitle,
      @NonNull ImageView ivResultBack,
      @NonNull LinearLayout llResult,
      @NonNull ImageView appIcon,
      @NonNull TextView packageNameText,
      @NonNull TextView permissionCountText,
      @NonNull TextView sensitiveCountText,
      @NonNull TextView infoButton,
      @NonNull FrameLayout adContainer,
      @NonNull FrameLayout antivirusContainer,
      @NonNull TextView antivirusText,
      @NonNull TextView antivirusButton,
      @NonNull FrameLayout ramContainer,
      @NonNull TextView ramText,
      @NonNull TextView phoneBoostButton,
      @NonNull FrameLayout batteryContainer,
      @NonNull TextView batteryText,
      @NonNull TextView batteryButton,
      @NonNull FrameLayout cpuContainer,
      @NonNull TextView cpuText,
      @NonNull TextView cpuButton,
      @NonNull TextView cleanButton) {
    // Performs no null checks. Non-null fields rely on bind, which only calls this after all 26
    // lookups have succeeded.
    this.rootView = rootView;
    this.rlScanTitle = rlScanTitle;
    this.ivScanBack = ivScanBack;
    this.llScanning = llScanning;
    this.animationView = animationView;
    this.rlResultTitle = rlResultTitle;
    this.ivResultBack = ivResultBack;
    this.llResult = llResult;
    this.appIcon = appIcon;
    this.packageNameText = packageNameText;
    this.permissionCountText = permissionCountText;
    this.sensitiveCountText = sensitiveCountText;
    this.infoButton = infoButton;
    this.adContainer = adContainer;
    this.antivirusContainer = antivirusContainer;
    this.antivirusText = antivirusText;
    this.antivirusButton = antivirusButton;
    this.ramContainer = ramContainer;
    this.ramText = ramText;
    this.phoneBoostButton = phoneBoostButton;
    this.batteryContainer = batteryContainer;
    this.batteryText = batteryText;
    this.batteryButton = batteryButton;
    this.cpuContainer = cpuContainer;
    this.cpuText = cpuText;
    this.cpuButton = cpuButton;
    this.cleanButton = cleanButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppAnalysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppAnalysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params. Adding
    // to the parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_app_analys, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppAnalysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so after a break the exception names the first missing
    // view. The label and the String below share a name, which Java allows because labels have
    // their own namespace.
    missingId: {
      // Scan-stage views are looked up first, then result-stage views from rl_result_title on.
      // This order only decides which missing id is reported first.
      id = R.id.rl_scan_title;
      RelativeLayout rlScanTitle = rootView.findViewById(id);
      if (rlScanTitle == null) {
        break missingId;
      }

      id = R.id.iv_scan_back;
      ImageView ivScanBack = rootView.findViewById(id);
      if (ivScanBack == null) {
        break missingId;
      }

      id = R.id.ll_scanning;
      LinearLayout llScanning = rootView.findViewById(id);
      if (llScanning == null) {
        break missingId;
      }

      // findViewById returns the first match in the tree. Each id must be unique in this layout,
      // or a field can bind the wrong view.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.rl_result_title;
      RelativeLayout rlResultTitle = rootView.findViewById(id);
      if (rlResultTitle == null) {
        break missingId;
      }

      id = R.id.iv_result_back;
      ImageView ivResultBack = rootView.findViewById(id);
      if (ivResultBack == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.package_name_text;
      TextView packageNameText = rootView.findViewById(id);
      if (packageNameText == null) {
        break missingId;
      }

      id = R.id.permission_count_text;
      TextView permissionCountText = rootView.findViewById(id);
      if (permissionCountText == null) {
        break missingId;
      }

      id = R.id.sensitive_count_text;
      TextView sensitiveCountText = rootView.findViewById(id);
      if (sensitiveCountText == null) {
        break missingId;
      }

      id = R.id.info_button;
      TextView infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      // The four card containers and their texts and buttons follow in the same order as the
      // fields: antivirus, ram, battery, cpu.
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.antivirus_container;
      FrameLayout antivirusContainer = rootView.findViewById(id);
      if (antivirusContainer == null) {
        break missingId;
      }

      id = R.id.antivirus_text;
      TextView antivirusText = rootView.findViewById(id);
      if (antivirusText == null) {
        break missingId;
      }

      id = R.id.antivirus_button;
      TextView antivirusButton = rootView.findViewById(id);
      if (antivirusButton == null) {
        break missingId;
      }

      id = R.id.ram_container;
      FrameLayout ramContainer = rootView.findViewById(id);
      if (ramContainer == null) {
        break missingId;
      }

      id = R.id.ram_text;
      TextView ramText = rootView.findViewById(id);
      if (ramText == null) {
        break missingId;
      }

      id = R.id.phone_boost_button;
      TextView phoneBoostButton = rootView.findViewById(id);
      if (phoneBoostButton == null) {
        break missingId;
      }

      id = R.id.battery_container;
      FrameLayout batteryContainer = rootView.findViewById(id);
      if (batteryContainer == null) {
        break missingId;
      }

      id = R.id.battery_text;
      TextView batteryText = rootView.findViewById(id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.battery_button;
      TextView batteryButton = rootView.findViewById(id);
      if (batteryButton == null) {
        break missingId;
      }

      id = R.id.cpu_container;
      FrameLayout cpuContainer = rootView.findViewById(id);
      if (cpuContainer == null) {
        break missingId;
      }

      id = R.id.cpu_text;
      TextView cpuText = rootView.findViewById(id);
      if (cpuText == null) {
        break missingId;
      }

      id = R.id.cpu_button;
      TextView cpuButton = rootView.findViewById(id);
      if (cpuButton == null) {
        break missingId;
      }

      id = R.id.clean_button;
      TextView cleanButton = rootView.findViewById(id);
      if (cleanButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new ActivityAppAnalysBinding((LinearLayout) rootView, rlScanTitle, ivScanBack, llScanning, animationView, rlResultTitle, ivResultBack, llResult, appIcon, packageNameText, permissionCountText, sensitiveCountText, infoButton, adContainer, antivirusContainer, antivirusText, antivirusButton, ramContainer, ramText, phoneBoostButton, batteryContainer, batteryText, batteryButton, cpuContainer, cpuText, cpuButton, cleanButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes back as package:type/entry, for example "Missing required view with ID:
    // com.evbevan.booster:id/cpu_button".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
