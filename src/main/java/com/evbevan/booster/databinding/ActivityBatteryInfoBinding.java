package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.R;

/**
 * Binding for R.layout.activity_battery_info. It can inflate the layout and look up its own views.
 */
public final class ActivityBatteryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView voltageText;

  @NonNull
  public final TextView technologyText;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final TextView remainingCapacityText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView boostLimitLabel;

  @NonNull
  public final TextView boostLimitText;

  @NonNull
  public final LinearLayout batteryButton;

  @NonNull
  public final LinearLayout powerSavingButton;

  public ActivityBatteryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleBar,
      @NonNull LinearLayout backButton,
      @NonNull ProgressBar levelProgress,
      @NonNull TextView levelText,
      @NonNull TextView statusText,
      @NonNull TextView temperatureText,
      @NonNull TextView voltageText,
      @NonNull TextView technologyText,
      @NonNull TextView capacityText,
      @NonNull TextView remainingCapacityText,
      @NonNull TextView hoursText,
      @NonNull TextView minutesText,
      @NonNull TextView boostLimitLabel,
      @NonNull TextView boostLimitText,
      @NonNull LinearLayout batteryButton,
      @NonNull LinearLayout powerSavingButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.levelProgress = levelProgress;
    this.levelText = levelText;
    this.statusText = statusText;
    this.temperatureText = temperatureText;
    this.voltageText = voltageText;
    this.technologyText = technologyText;
    this.capacityText = capacityText;
    this.remainingCapacityText = remainingCapacityText;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.boostLimitLabel = boostLimitLabel;
    this.boostLimitText = boostLimitText;
    this.batteryButton = batteryButton;
    this.powerSavingButton = powerSavingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the root.
   */
  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than the parent.
    // The parent is still passed so the root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.activity_battery_info, parent, false);
    // Attaching is done by hand afterwards. Passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView. If any one is missing, the whole bind is aborted.
   */
  @NonNull
  public static ActivityBatteryInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves the block, id names
    // the first view not found. Because lookups run in this order, that first missing view is the
    // one reported.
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

      id = R.id.level_progress;
      ProgressBar levelProgress = rootView.findViewById(id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.temperature_text;
      TextView temperatureText = rootView.findViewById(id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.voltage_text;
      TextView voltageText = rootView.findViewById(id);
      if (voltageText == null) {
        break missingId;
      }

      id = R.id.technology_text;
      TextView technologyText = rootView.findViewById(id);
      if (technologyText == null) {
        break missingId;
      }

      id = R.id.capacity_text;
      TextView capacityText = rootView.findViewById(id);
      if (capacityText == null) {
        break missingId;
      }

      id = R.id.remaining_capacity_text;
      TextView remainingCapacityText = rootView.findViewById(id);
      if (remainingCapacityText == null) {
        break missingId;
      }

      id = R.id.hours_text;
      TextView hoursText = rootView.findViewById(id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.minutes_text;
      TextView minutesText = rootView.findViewById(id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.boost_limit_label;
      TextView boostLimitLabel = rootView.findViewById(id);
      if (boostLimitLabel == null) {
        break missingId;
      }

      id = R.id.boost_limit_text;
      TextView boostLimitText = rootView.findViewById(id);
      if (boostLimitText == null) {
        break missingId;
      }

      id = R.id.battery_button;
      LinearLayout batteryButton = rootView.findViewById(id);
      if (batteryButton == null) {
        break missingId;
      }

      id = R.id.power_saving_button;
      LinearLayout powerSavingButton = rootView.findViewById(id);
      if (powerSavingButton == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. Otherwise this cast throws ClassCastException even
      // when every child is present.
      return new ActivityBatteryInfoBinding((LinearLayout) rootView, titleBar, backButton, levelProgress, levelText, statusText, temperatureText, voltageText, technologyText, capacityText, remainingCapacityText, hoursText, minutesText, boostLimitLabel, boostLimitText, batteryButton, powerSavingButton);
    }
    // Turns the numeric ID into its resource name in "package:type/entry" form. For example, a
    // missing title bar yields a message ending in ":id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
