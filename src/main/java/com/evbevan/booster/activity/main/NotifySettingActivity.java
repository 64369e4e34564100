/*
 * Shows nine notification switches, each backed by a boolean field and a DefaultPrefs key.
 * initData reads every key (absent keys count as on), stores the values in the public fields, and
 * then paints every switch icon through its matching update method. Each switch's click is handled
 * by its own listener class, which is given this activity.
 */
package com.evbevan.booster.activity.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityNotifySettingBinding;

import util.SizeUtils;

import settings.AntivirusSwitchClickListener;
import settings.InstallSwitchClickListener;
import settings.BatterySwitchClickListener;
import settings.NotifyBackClickListener;
import settings.OverheatingSwitchClickListener;
import settings.UninstallSwitchClickListener;
import settings.CacheSwitchClickListener;
import settings.ChargingSwitchClickListener;
import settings.BoostSwitchClickListener;
import settings.LowStorageSwitchClickListener;

import navigation.ActivityNavigator;

import app.boost.DefaultPrefs;

public class NotifySettingActivity extends BaseActivity {
  /**
   * Each field mirrors one preference key: true shows the on image and false the off image.
   */
  public boolean chargingNotify, uninstallNotify, installNotify, boostNotify, batteryNotify, overheatingNotify, lowStorageNotify, cacheNotify, antivirusNotify ;

  public ActivityNotifySettingBinding binding;

  public static void open(Context context) {
    ActivityNavigator.startActivity(context, NotifySettingActivity.class);
  }

  @Override
  public View createContentView() {
    binding = ActivityNotifySettingBinding.inflate(LayoutInflater.from(this));
    return binding.getRoot();
  }

  @Override
  public void initViews() {
    SizeUtils.logEvent("notset_page");
    // Light status-bar text here, unlike the dark text in the settings screen.
    ImmersionBar.with(this).statusBarDarkFont(false, 1.0f).init();
    ViewGroup.MarginLayoutParams params =
        (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
    // Pushes the title bar down by the status bar height so it is not drawn under the status bar.
    params.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
    // Each listener receives this activity, so it can reach the public fields and update methods.
    binding.backIcon.setOnClickListener(new NotifyBackClickListener(this));
    binding.chargingSwitch.setOnClickListener(new ChargingSwitchClickListener(this));
    binding.uninstallSwitch.setOnClickListener(new UninstallSwitchClickListener(this));
    binding.installSwitch.setOnClickListener(new InstallSwitchClickListener(this));
    binding.boostSwitch.setOnClickListener(new BoostSwitchClickListener(this));
    binding.batterySwitch.setOnClickListener(new BatterySwitchClickListener(this));
    binding.overheatingSwitch.setOnClickListener(new OverheatingSwitchClickListener(this));
    binding.lowStorageSwitch.setOnClickListener(new LowStorageSwitchClickListener(this));
    binding.cacheSwitch.setOnClickListener(new CacheSwitchClickListener(this));
    binding.antivirusSwitch.setOnClickListener(new AntivirusSwitchClickListener(this));
  }

  @Override
  public void initData() {
    // Defaults of true mean a fresh install, with no keys stored, shows every switch as on.
    chargingNotify = DefaultPrefs.getInstance().getBoolean("notify_charging", true);
    uninstallNotify = DefaultPrefs.getInstance().getBoolean("notify_uninstall", true);
    installNotify = DefaultPrefs.getInstance().getBoolean("notify_install", true);
    boostNotify = DefaultPrefs.getInstance().getBoolean("notify_boost", true);
    batteryNotify = DefaultPrefs.getInstance().getBoolean("notify_battery", true);
    overheatingNotify = DefaultPrefs.getInstance().getBoolean("notify_overheating", true);
    lowStorageNotify = DefaultPrefs.getInstance().getBoolean("notify_lowstorage", true);
    cacheNotify = DefaultPrefs.getInstance().getBoolean("notify_cache", true);
    antivirusNotify = DefaultPrefs.getInstance().getBoolean("notify_antivirus", true);

    // Runs after all fields are loaded, because each update method reads only its field.
    updateChargingIconState();
    updateUninstallIcon();
    updateInstallIcon();
    updateBoostIcon();
    updateBatteryIcon();
    updateOverheatingIcon();
    updateLowStorageIcon();
    updateCacheIcon();
    updateAntivirusIcon();
  }

  /**
   * Each update method sets the on or off image for its own switch only; for example,
   * antivirusNotify false gives ic_switch_off.
   */
  public final void updateAntivirusIcon() {
    if (antivirusNotify)
      binding.antivirusSwitch.setImageResource(R.mipmap.ic_switch_on);
    else
      binding.antivirusSwitch.setImageResource(R.mipmap.ic_switch_off);
  }

  public final void updateBatteryIcon() {
    if (batteryNotify)
      binding.batterySwitch.setImageResource(R.mipmap.ic_switch_on);
    else
      binding.batterySwitch.setImageResource(R.mipmap.ic_switch_off);
  }

  public final void updateBoostIcon() {
    if (boostNotify)
      binding.boostSwitch.setImageResource(R.mipmap.ic_switch_on);
    else
      binding.boostSwitch.setImageResource(R.mipmap.ic_switch_off);
  }

  public final void updateCacheIcon() {
    if (cacheNotify)
      binding.cacheSwitch.setImageResource(R.mipmap.ic_switch_on);
    else
      binding.cacheSwitch.setImageResource(R.mipmap.ic_switch_off);
  }

  public final void updateChargingIconState() {
    if (chargingNotify)
      binding.chargingSwitch.setImageResource(R.mipmap.ic_switch_on);
    else
      binding.chargingSwitch.setImageResource(R.mipmap.ic_switch_off);
  }

  public final void updateInstallIcon() {
    if (installNotify)
      binding.installSwitch.setImageResource(R.mipmap.ic_switch_on);
    else
      binding.installSwitch.setImageResource(R.mipmap.ic_switch_off);
  }

  public final void updateLowStorageIcon() {
    if (lowStorageNotify)
      binding.lowStorageSwitch.setImageResource(R.mipmap.ic_switch_on);
    else
      binding.lowStorageSwitch.setImageResource(R.mipmap.ic_switch_off);
  }

  public final void updateOverheatingIcon() {
    if (overheatingNotify)
      binding.overheatingSwitch.setImageResource(R.mipmap.ic_switch_on);
    else
      binding.overheatingSwitch.setImageResource(R.mipmap.ic_switch_off);
  }

  public final void updateUninstallIcon() {
    if (uninstallNotify)
      binding.uninstallSwitch.setImageResource(R.mipmap.ic_switch_on);
    else
      binding.uninstallSwitch.setImageResource(R.mipmap.ic_switch_off);
  }
}
