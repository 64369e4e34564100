/*
 * Turns system broadcasts into reminder notifications. KeepService registers the outer receiver at
 * runtime as one shared instance. It caches battery level and temperature from battery broadcasts
 * and reacts to the charger being connected. On each minute tick it passes a chain of gates and
 * then a priority list of checks, showing at most one notification per tick. Cooldowns are kept in
 * FunPrefs as millisecond timestamps, and a stored 0 counts as due. The nested InstallReceiver
 * handles package add, replace and remove broadcasts.
 */
package com.evbevan.booster.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import booster.permission.AnalysisConfig;

import app.keepalive.ScreenMonitor;

import app.boost.ReminderNotification;
import app.boost.DefaultPrefs;
import app.boost.FileUtils;
import app.boost.FunPrefs;

public class OutReceiver extends BroadcastReceiver {
    public static final String TAG = OutReceiver.class.getSimpleName();
    public static OutReceiver instance;
    /**
     * These are written only by ACTION_BATTERY_CHANGED and read by the minute-tick checks, so both
     * stay 0 until the first battery broadcast reaches this instance. A level of 0 passes the
     * below-32 test.
     */
    public int batteryLevel;
    public int batteryTemp;

    /**
     * Shows notification type 1 only when the notify_charging preference (default true) is set and
     * FileUtils.isAppInteractive returns true.
     */
    private void power(Context context, Intent intent) {
        DefaultPrefs.getInstance().readBoolean("notify_charging", true);
        FileUtils.isAppInteractive(context);
        if (DefaultPrefs.getInstance().readBoolean("notify_charging", true) && FileUtils.isAppInteractive(context)) {
            ReminderNotification.showNotification(context, 1);
        }
    }

    /**
     * KeepService registers this receiver with the package data scheme, so each intent's data
     * string has the form package:<name>.
     */
    public static class InstallReceiver extends BroadcastReceiver {
        public static InstallReceiver instance;

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_PACKAGE_ADDED:
                case Intent.ACTION_PACKAGE_REPLACED:
                    if (DefaultPrefs.getInstance().readBoolean("notify_install", true) && FileUtils.isAppInteractive(context)) {
                        String dataString = intent.getDataString();
                        // Strings of 8 characters or fewer are ignored. Otherwise the 8-character
                        // package: prefix is cut, so package:com.example.app leaves
                        // com.example.app.
                        if (dataString != null && dataString.length() > 8) {
                            dataString = dataString.substring(8);
                            // The name goes into the static AnalysisConfig.analysedPackage before
                            // notification type 2 is shown, and the next install or replace
                            // overwrites it.
                            AnalysisConfig.analysedPackage = dataString;
                            ReminderNotification.showNotification(context, 2);
                        }
                    }
                    break;
                case Intent.ACTION_PACKAGE_REMOVED:
                    // Removal shows type 3 under its own notify_uninstall preference and records
                    // no package name.
                    if (DefaultPrefs.getInstance().readBoolean("notify_uninstall", true) && FileUtils.isAppInteractive(context)) {
                        ReminderNotification.showNotification(context, 3);
                    }
                    break;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // One timestamp is taken per broadcast. The ten-minute gate compares against it and it is
        // what gets stored as last_check_timestamp, while the per-branch cooldowns read the clock
        // again.
        long now = System.currentTimeMillis();
        switch (action) {
            case Intent.ACTION_BATTERY_CHANGED: //当电池电量发生变化时候会发出此广播，系统规定不能用静态广播接收
                batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                // EXTRA_TEMPERATURE is in tenths of a degree Celsius, and integer division drops
                // the fraction. So 415 becomes 41, which passes the above-40 test, while 409
                // becomes 40 and does not.
                batteryTemp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
                break;
            case Intent.ACTION_POWER_CONNECTED://当手机发生充电动作时
                power(context, intent);
                break;
            case Intent.ACTION_TIME_TICK://时间事件会通知到每分钟
                // The gates below run in order, and each one returns without writing
                // last_check_timestamp, so a tick rejected here is tried again on the next minute.
                if (!FileUtils.isAppInteractive(context)) {
                    return;
                }
                // Goes on only in portrait orientation and when FileUtils.isAppInForeground
                // returns true.
                if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT || !FileUtils.isAppInForeground(context)) {
                    return;
                }
                // Ten-minute throttle: 10*60*1000 is 600000 ms, so with the last check at 12:00 a
                // tick at 12:09 returns and one at 12:11 goes on.
                if (now - FunPrefs.getInstance().readLong("last_check_timestamp") <= 10 * 60 * 1000) {
                    return;
                }
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean hasNetwork = false;

                // Any network reported as CONNECTED or CONNECTING counts. A null
                // ConnectivityManager leaves hasNetwork false and ends the tick.
                if (connMgr != null) {
                    for (NetworkInfo ni : connMgr.getAllNetworkInfo()) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED) {
                            hasNetwork = true;
                            break;
                        }
                        if (ni.getState() == NetworkInfo.State.CONNECTING) {
                            hasNetwork = true;
                            break;
                        }
                    }
                }
                if (!hasNetwork) {
                    return;
                }
                //检测屏幕是否点亮
                if (!ScreenMonitor.getInstance(context).screenOn) {
                    return;
                }
                // After requiring screenOn, the tick also waits more than 3 seconds past
                // ScreenMonitor's lastScreenOnTime, so a tick right after the screen turns on is
                // skipped.
                if (now - ScreenMonitor.getInstance(context).lastScreenOnTime <= 3000L) {
                    return;
                }
                //优先级1：手机发热
                if (batteryTemp > 40) {
                    // Each priority branch follows one pattern: its condition, then a last_can_*
                    // timestamp older than its window, then a last_notify_* timestamp older than
                    // three hours. On success it saves the notify time, shows one notification
                    // type, saves last_check_timestamp and returns, so lower branches wait for a
                    // later tick.
                    long lastCpu = FunPrefs.getInstance().readLong("last_can_Cpu_timestamp");
                    boolean cpuDue = (lastCpu == 0) || System.currentTimeMillis() - lastCpu > 60 * 60 * 1000;
                    if (cpuDue) {
                        long lastNotified = FunPrefs.getInstance().readLong("last_notify_cpu_timestamp");
                        // 3*60*60*1000 is 10800000 ms. A heat notice at 10:00 blocks this branch
                        // until after 13:00, so a tick at 12:30 falls through to the memory
                        // branch.
                        boolean notifyDue = (lastNotified == 0) || System.currentTimeMillis() - lastNotified > 3 * 60 * 60 * 1000;
                        if (notifyDue) {
                            FunPrefs.getInstance().writeLong("last_notify_cpu_timestamp", System.currentTimeMillis());
                            ReminderNotification.showNotification(context, 4);
                            FunPrefs.getInstance().writeLong("last_check_timestamp", now);
                            return;
                        }
                    }
                }
                //优先级2：手机内存占用超过70%
                if (FileUtils.getMemoryUsagePercent(context) > 70) {
                    // The memory branch uses last_can_Boost_timestamp with a one-hour window, and
                    // usage must exceed 70, so 71 qualifies and 70 does not.
                    long lastBoost = FunPrefs.getInstance().readLong("last_can_Boost_timestamp");
                    boolean boostDue = (lastBoost == 0) || System.currentTimeMillis() - lastBoost > 60 * 60 * 1000;
                    if (boostDue) {
                        long lastNotified = FunPrefs.getInstance().readLong("last_notify_boost_timestamp");
                        boolean notifyDue = (lastNotified == 0) || System.currentTimeMillis() - lastNotified > 3 * 60 * 60 * 1000;
                        if (notifyDue) {
                            FunPrefs.getInstance().writeLong("last_notify_boost_timestamp", System.currentTimeMillis());
                            ReminderNotification.showNotification(context, 5);
                            FunPrefs.getInstance().writeLong("last_check_timestamp", now);
                            return;
                        }
                    }
                }
                //优先级3：超过一天未加速
                long lastBoost = FunPrefs.getInstance().readLong("last_can_Boost_timestamp");
                // This branch reuses last_can_Boost_timestamp with a 24-hour window (86400000 ms)
                // and has no other condition. It keeps its own last_notify_boost2_timestamp, so it
                // does not share a notify cooldown with the memory branch.
                boolean boostDue = (lastBoost == 0) || System.currentTimeMillis() - lastBoost > 24 * 60 * 60 * 1000;
                if (boostDue) {
                    long lastNotified = FunPrefs.getInstance().readLong("last_notify_boost2_timestamp");
                    boolean notifyDue = (lastNotified == 0) || System.currentTimeMillis() - lastNotified > 24 * 60 * 60 * 1000;
                    if (notifyDue) {
                        FunPrefs.getInstance().writeLong("last_notify_boost2_timestamp", System.currentTimeMillis());
                        ReminderNotification.showNotification(context, 9);
                        FunPrefs.getInstance().writeLong("last_check_timestamp", now);
                        return;
                    }
                }
                //优先级4：电池电量低于32%
                if (batteryLevel < 32) {
                    // Reads the cached batteryLevel, so 31 qualifies and 32 does not.
                    long lastBattery = FunPrefs.getInstance().readLong("last_can_Battery_timestamp");
                    boolean batteryDue = (lastBattery == 0) || System.currentTimeMillis() - lastBattery > 1 * 60 * 60 * 1000;
                    if (batteryDue) {
                        long lastNotified = FunPrefs.getInstance().readLong("last_notify_battery_timestamp");
                        boolean notifyDue = (lastNotified == 0) || System.currentTimeMillis() - lastNotified > 3 * 60 * 60 * 1000;
                        if (notifyDue) {
                            FunPrefs.getInstance().writeLong("last_notify_battery_timestamp", System.currentTimeMillis());
                            ReminderNotification.showNotification(context, 6);
                            FunPrefs.getInstance().writeLong("last_check_timestamp", now);
                            return;
                        }
                    }
                }
                //优先级5：有需要清理的垃圾
                long lastClean = FunPrefs.getInstance().readLong("last_can_Clean_timestamp");
                // The clean and antivirus branches have no condition beyond their two timestamps.
                boolean cleanDue = (lastClean == 0) || System.currentTimeMillis() - lastClean > 1 * 60 * 60 * 1000;
                if (cleanDue) {
                    long lastNotified = FunPrefs.getInstance().readLong("last_notify_clean_timestamp");
                    boolean notifyDue = (lastNotified == 0) || System.currentTimeMillis() - lastNotified > 3 * 60 * 60 * 1000;
                    if (notifyDue) {
                        FunPrefs.getInstance().writeLong("last_notify_clean_timestamp", System.currentTimeMillis());
                        ReminderNotification.showNotification(context, 7);
                        FunPrefs.getInstance().writeLong("last_check_timestamp", now);
                        return;
                    }
                }
                //优先级6：查杀病毒
                long lastAntivirus = FunPrefs.getInstance().readLong("last_can_Antivirus_timestamp");
                boolean antivirusDue = (lastAntivirus == 0) || System.currentTimeMillis() - lastAntivirus > 1 * 60 * 60 * 1000;
                if (antivirusDue) {
                    long lastNotified = FunPrefs.getInstance().readLong("last_notify_antivirus_timestamp");
                    boolean notifyDue = (lastNotified == 0) || System.currentTimeMillis() - lastNotified > 3 * 60 * 60 * 1000;
                    if (notifyDue) {
                        FunPrefs.getInstance().writeLong("last_notify_antivirus_timestamp", System.currentTimeMillis());
                        // This last branch shows type 8 without returning, so control falls
                        // through to the shared write below.
                        ReminderNotification.showNotification(context, 8);
                    }
                }
                // Reached when no earlier branch returned, so any tick that passed every gate
                // restarts the ten-minute throttle even when nothing was shown.
                FunPrefs.getInstance().writeLong("last_check_timestamp", now);
                break;
        }
    }
}
