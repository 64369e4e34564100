/*
 * Shows one battery snapshot, taken from the shared BatteryStatusManager instance, as text and a
 * level bar. initView sets up the window, the title bar and the buttons, and initData fills in the
 * values. The remaining time is scaled by a calibration factor stored in shared preferences before
 * it is split into hours and minutes. Buttons lead to the power-saving and battery screens, and
 * the boost-limit row shows only when AnalysisConfig reports battery work as due.
 */
package com.evbevan.booster.activity.appclean;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import model.BatteryInfo;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.BatteryActivity;
import com.evbevan.booster.activity.function.toolkits.battery.BatteryStatusManager;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityBatteryInfoBinding;

import util.SizeUtils;

import booster.permission.AnalysisConfig;

import java.util.Objects;

import navigation.ActivityNavigator;

public class BatteryInfoActivity extends BaseActivity {
    public BatteryInfo batteryInfo;
    public ActivityBatteryInfoBinding binding;

    public static void open(Context context) {
        ActivityNavigator.start(context, BatteryInfoActivity.class);
    }

    @Override
    public View createContentView() {
        binding = ActivityBatteryInfoBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 1f).init();

        // Push the title bar below the status bar
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
        params.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

        binding.backButton.setOnClickListener(v -> finish());

        binding.powerSavingButton.setOnClickListener(v -> PowerSavingActivity.open(BatteryInfoActivity.this));
    }

    @Override
    public void initData() {
        // The snapshot comes from the manager's batteryInfo field, so it holds whatever values the
        // manager last stored; nothing is refreshed here.
        batteryInfo = BatteryStatusManager.getInstance(this).batteryInfo;
        binding.temperatureText.setText(batteryInfo.temperature + "°C");
        // Divides the stored voltage by 1000 before adding "V", so 4200 is shown as 4.2V.
        binding.voltageText.setText(batteryInfo.voltage / 1000f + "V");
        binding.capacityText.setText(batteryInfo.capacity + "mAh");
        // Estimates the charge still held as capacity times level percent, so 4000 mAh at level 50
        // shows 2000mAh.
        binding.remainingCapacityText.setText((batteryInfo.capacity * batteryInfo.level / 100) + "mAh");
        String[] statusNames = getResources().getStringArray(R.array.battery_status);
        // Status indexes the battery_status string array, and any index past the array's end shows
        // "Unknown".
        binding.statusText.setText(batteryInfo.status < statusNames.length ? statusNames[batteryInfo.status] : "Unknown");
        binding.technologyText.setText(batteryInfo.technology);
        float remainingTime = batteryInfo.remainingTime;
        BatteryStatusManager batteryStatusManager = BatteryStatusManager.getInstance(this);
        Objects.requireNonNull(batteryStatusManager);
        SharedPreferences prefs = getSharedPreferences("BatteryStatusManager", Context.MODE_PRIVATE);
        // The calibration factor is read from the "BatteryStatusManager" preferences file. When it
        // is missing, the default of 1.0 leaves the time unchanged.
        float coeff = prefs.getFloat("calibration_factor", 1.0f);
        long remainingTimeMs = (long) (remainingTime * coeff);
        // Treats the scaled time as milliseconds, so 5,400,000 gives 1 hour and the remainder
        // gives 30 minutes.
        long hours = remainingTimeMs / 3600000;
        long minutes = (remainingTimeMs % 3600000) / 60000;
        String[] timeParts = new String[]{String.valueOf(hours), String.valueOf(minutes)};
        binding.hoursText.setText(timeParts[0]);
        binding.minutesText.setText(timeParts[1]);
        binding.levelText.setText(batteryInfo.level + "%");
        binding.levelProgress.setMax(100);
        binding.levelProgress.setProgress(batteryInfo.level);
        binding.levelProgress.setEnabled(true);
        // The boost-limit value and its label are shown or hidden together, so both follow the
        // same AnalysisConfig check.
        if (AnalysisConfig.isBatteryDue()) {
            binding.boostLimitText.setText(AnalysisConfig.getBoostLimit(this) + " ");
            binding.boostLimitText.setVisibility(View.VISIBLE);
            binding.boostLimitLabel.setVisibility(View.VISIBLE);
        } else {
            binding.boostLimitText.setVisibility(View.GONE);
            binding.boostLimitLabel.setVisibility(View.GONE);
        }

        binding.batteryButton.setOnClickListener(v -> BatteryActivity.open(BatteryInfoActivity.this));
    }
}
