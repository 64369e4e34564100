package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.R;

/**
 * Binds R.layout.activity_notify_setting. The nine switches are plain ImageView fields, so the
 * views carry no checked state and on or off has to be tracked outside them.
 */
public final class ActivityNotifySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView boostSwitch;

  @NonNull
  public final ImageView cacheSwitch;

  @NonNull
  public final ImageView batterySwitch;

  @NonNull
  public final ImageView antivirusSwitch;

  @NonNull
  public final ImageView chargingSwitch;

  @NonNull
  public final ImageView installSwitch;

  @NonNull
  public final ImageView uninstallSwitch;

  @NonNull
  public final ImageView lowStorageSwitch;

  @NonNull
  public final ImageView overheatingSwitch;

  public ActivityNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleBar,
      @NonNull ImageView backIcon,
      @NonNull ImageView boostSwitch,
      @NonNull ImageView cacheSwitch,
      @NonNull ImageView batterySwitch,
      @NonNull ImageView antivirusSwitch,
      @NonNull ImageView chargingSwitch,
      @NonNull ImageView installSwitch,
      @NonNull ImageView uninstallSwitch,
      @NonNull ImageView lowStorageSwitch,
      @NonNull ImageView overheatingSwitch) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backIcon = backIcon;
    this.boostSwitch = boostSwitch;
    this.cacheSwitch = cacheSwitch;
    this.batterySwitch = batterySwitch;
    this.antivirusSwitch = antivirusSwitch;
    this.chargingSwitch = chargingSwitch;
    this.installSwitch = installSwitch;
    this.uninstallSwitch = uninstallSwitch;
    this.lowStorageSwitch = lowStorageSwitch;
    this.overheatingSwitch = overheatingSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout_ attributes have no
    // container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present it supplies layout params only. The manual addView below keeps the
    // return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports the first missing
    // view in this order.
    missingId: {
      id = R.id.title_bar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.boost_switch;
      ImageView boostSwitch = rootView.findViewById(id);
      if (boostSwitch == null) {
        break missingId;
      }

      id = R.id.cache_switch;
      ImageView cacheSwitch = rootView.findViewById(id);
      if (cacheSwitch == null) {
        break missingId;
      }

      id = R.id.battery_switch;
      ImageView batterySwitch = rootView.findViewById(id);
      if (batterySwitch == null) {
        break missingId;
      }

      id = R.id.antivirus_switch;
      ImageView antivirusSwitch = rootView.findViewById(id);
      if (antivirusSwitch == null) {
        break missingId;
      }

      id = R.id.charging_switch;
      ImageView chargingSwitch = rootView.findViewById(id);
      if (chargingSwitch == null) {
        break missingId;
      }

      id = R.id.install_switch;
      ImageView installSwitch = rootView.findViewById(id);
      if (installSwitch == null) {
        break missingId;
      }

      id = R.id.uninstall_switch;
      ImageView uninstallSwitch = rootView.findViewById(id);
      if (uninstallSwitch == null) {
        break missingId;
      }

      id = R.id.low_storage_switch;
      ImageView lowStorageSwitch = rootView.findViewById(id);
      if (lowStorageSwitch == null) {
        break missingId;
      }

      id = R.id.overheating_switch;
      ImageView overheatingSwitch = rootView.findViewById(id);
      if (overheatingSwitch == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityNotifySettingBinding((LinearLayout) rootView, titleBar, backIcon, boostSwitch, cacheSwitch, batterySwitch, antivirusSwitch, chargingSwitch, installSwitch, uninstallSwitch, lowStorageSwitch, overheatingSwitch);
    }
    // Resource names come back as package:type/entry, for example a name ending in
    // ":id/cache_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
