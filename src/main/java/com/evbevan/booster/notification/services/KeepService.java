/*
 * Runs as a foreground service whose ongoing notification is a custom view with five shortcut
 * buttons, a temperature label, a memory label and three alert icons. onCreate creates a silent
 * channel on Android O and later, posts the notification under id 9528, and registers three
 * runtime receivers: the inner StatusReceiver, the shared OutReceiver instance and its
 * InstallReceiver. StatusReceiver saves battery data to FunPrefs, keeps cpuTemp, refreshes
 * home-screen widgets each minute, lets checkAlerts choose an alert icon and re-posts the same
 * notification object. onDestroy unregisters all three receivers and clears the static instances.
 */
package com.evbevan.booster.notification.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.BatteryActivity;
import com.evbevan.booster.activity.CpuActivity;
import com.evbevan.booster.activity.PhoneBoostActivity;
import com.evbevan.booster.activity.antivirus.AntivirusActivity;
import com.evbevan.booster.activity.appclean.CleanActivity;
import com.evbevan.booster.notification.BatteryUseWidget;
import com.evbevan.booster.notification.CpuTemperatureWidget;
import com.evbevan.booster.notification.PhoneStatusWidget;
import com.evbevan.booster.notification.StorageUseWidget;
import com.evbevan.booster.notification.receiver.OutReceiver;

import app.boost.FileUtils;
import app.boost.FunPrefs;

public class KeepService extends Service {
    public StatusReceiver statusReceiver;
    /**
     * Battery temperature in whole degrees Celsius, as last seen by StatusReceiver. It starts at
     * 0, so the label reads 0℃ until a battery broadcast brings a different value.
     */
    public int cpuTemp;
    /**
     * Built once in onCreate and then edited in place by StatusReceiver and showOnlyView. The
     * service then re-posts notification, which was built from this object.
     */
    public RemoteViews remoteViews;
    public Notification notification;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //创建通道 ID 和通道名称是必须的
        NotificationChannel channel = null;
        String NOTIFICATION_CHANNEL_ID = null;
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // NotificationChannel exists only from Android O on. Below that, channel and
        // NOTIFICATION_CHANNEL_ID stay null and the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NOTIFICATION_CHANNEL_ID = "notification_tools";
            String NOTIFICATION_CHANNEL_NAME = "Notification Tools";
            channel =
                    new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            // 震动
            channel.enableVibration(false);
            //闪光
            channel.enableLights(false);
            if (!TextUtils.isEmpty(NOTIFICATION_CHANNEL_NAME)) {
                channel.setDescription(NOTIFICATION_CHANNEL_NAME);
            }
            //如果为true，并且通道的DND状态为DND Interruption Filter，则此通道允许绕过DND模式
            channel.setBypassDnd(false);
            //无声音
            channel.setSound(null, null);
        }
        Context applicationContext = getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = ((NotificationManager) applicationContext.getSystemService(NOTIFICATION_SERVICE));

            //通道是否存在
            boolean channelsStatus = ((NotificationManager) applicationContext.getSystemService(NOTIFICATION_SERVICE)).getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null ? true : false;
            //否则通道不存在
            if (!channelsStatus) {
                // The channel is created only if the manager has none under that id, so a repeated
                // onCreate reuses the existing channel.
                notificationManager.createNotificationChannel(channel);
            }
        }
        //<editor-fold desc="显示通知栏">
        remoteViews = new RemoteViews(getPackageName(), R.layout.dd_fragment_phone);
        try {
            {
                //功能窗口1
                {
                    // Each shortcut opens one activity under its own request code. FLAG_IMMUTABLE
                    // is required when targeting Android 12 and later.
                    PendingIntent pending1 = PendingIntent.getActivity(this, 1, new Intent(this, PhoneBoostActivity.class),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setOnClickPendingIntent(R.id.all_icon2, pending1);
                    // cpuTemp is still 0 here, so the first label reads 0℃.
                    remoteViews.setTextViewText(R.id.cpu_temperature_num, cpuTemp+ "℃");

                }
                //功能窗口2
                {
                    PendingIntent pending2 = PendingIntent.getActivity(this, 2, new Intent(this, CpuActivity.class),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setOnClickPendingIntent(R.id.all_icon3, pending2);
                }
                //功能窗口3
                {
                    PendingIntent pending3 = PendingIntent.getActivity(this, 3, new Intent(this, CleanActivity.class),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setOnClickPendingIntent(R.id.all_icon4, pending3);
                }
                //功能窗口4
                {
                    PendingIntent pending4 = PendingIntent.getActivity(this, 4, new Intent(this, BatteryActivity.class),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setOnClickPendingIntent(R.id.all_icon5, pending4);
                }
                //功能窗口5
                {
                    PendingIntent pending5 = PendingIntent.getActivity(this, 5, new Intent(this, AntivirusActivity.class),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setOnClickPendingIntent(R.id.all_icon6, pending5);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses the literal notification_tools id on every API level, matching the channel created
        // above on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_tools")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setTimeoutAfter(0);
        if (remoteViews != null)
            builder.setCustomContentView(remoteViews);

        notification = builder.build();
        // Every later notify call uses the same id 9528, so each re-post replaces this foreground
        // notification instead of adding a new one.
        this.startForeground(9528, notification);
        //</editor-fold>

        //<editor-fold desc="通讯广播">
        statusReceiver = new StatusReceiver();
        // StatusReceiver is an inner class tied to this service instance, so it updates this
        // service's cpuTemp and remoteViews.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(statusReceiver, intentFilter);
        //</editor-fold>

        // <editor-fold desc="出站广播">
        {
            // Reuses OutReceiver.instance if it is set. onDestroy unregisters it and clears it.
            if (OutReceiver.instance == null) {
                OutReceiver.instance = new OutReceiver();
            }
            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction(Intent.ACTION_POWER_CONNECTED);// 为手机充电
            intentFilter2.addAction(Intent.ACTION_BATTERY_CHANGED);// 电池状态变化
            intentFilter2.addAction(Intent.ACTION_TIME_TICK);// 每分钟
            // StatusReceiver also gets battery and minute-tick broadcasts. StatusReceiver stores
            // them in prefs, while OutReceiver keeps them in its own fields.
            registerReceiver(OutReceiver.instance, intentFilter2);
        }
        //</editor-fold>
        //<editor-fold desc="应用广播">
        {
            if (OutReceiver.InstallReceiver.instance == null) {
                OutReceiver.InstallReceiver.instance = new OutReceiver.InstallReceiver();
            }
            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction(Intent.ACTION_PACKAGE_ADDED); //添加程序
            intentFilter2.addAction(Intent.ACTION_PACKAGE_REMOVED); //卸载程序
            intentFilter2.addAction(Intent.ACTION_PACKAGE_REPLACED); //更新程序
            // Package broadcasts carry a package: URI, so the filter needs this data scheme to
            // match them.
            intentFilter2.addDataScheme("package");
            registerReceiver(OutReceiver.InstallReceiver.instance, intentFilter2);
        }
        //</editor-fold>
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each receiver is unregistered only if it is still set, then nulled so a second onDestroy
        // does not unregister it again.
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }
        if (OutReceiver.instance != null) {
            unregisterReceiver(OutReceiver.instance);
            OutReceiver.instance = null;
        }
        if (OutReceiver.InstallReceiver.instance != null) {
            unregisterReceiver(OutReceiver.InstallReceiver.instance);
            OutReceiver.InstallReceiver.instance = null;
        }
    }

    public class StatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Temperature and level are saved on every battery broadcast. The alert check and
            // notification refresh run only when the whole-degree temperature changes, so a change
            // in level alone shows up only on the next minute tick.
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                // 当前电池温度, 单位摄氏度
                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
                //当前电量等级
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                //电池电量
                FunPrefs.getInstance();
                // batterynum is written before checkAlerts, which reads it back through FunPrefs.
                // apply updates the in-memory values at once and writes to disk later.
                SharedPreferences.Editor editor = FunPrefs.prefs.edit();
                editor.putInt("batterynum", level);
                editor.apply();
                //CPU温度，手机温度
                FunPrefs.getInstance();
                SharedPreferences.Editor editor2 = FunPrefs.prefs.edit();
                editor2.putInt("cputemperaturenum", temperature);
                editor2.apply();


                // Example: 387 tenths gives 38, and if cpuTemp is already 38 nothing more happens.
                // A reading of 412 gives 41, is stored, and lets checkAlerts consider the heat
                // icon.
                if (temperature != cpuTemp) {
                    cpuTemp = temperature;
                    checkAlerts(context);
                    // Edits the shared remoteViews, then re-posts notification under 9528 so the
                    // shown notification picks up the new texts and alert icon.
                    if (remoteViews != null) {
                        remoteViews.setTextViewText(R.id.cpu_temperature_num, cpuTemp + "℃");
                        remoteViews.setTextViewText(R.id.card_capacity_progress, FileUtils.getMemoryUsagePercent(context) + "%");
                        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(9528, notification);
                    }
                }
            } else if (Intent.ACTION_TIME_TICK.equals(action)) {
                // Every placed instance of the four widget providers is refreshed through its
                // static updateWidget. A provider with no placed widgets returns an empty array
                // and is skipped.
                AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
                int[] phoneStatusIds = mAppWidgetManager.getAppWidgetIds(new ComponentName(context, PhoneStatusWidget.class));
                if (phoneStatusIds.length > 0) {
                    for (int i : phoneStatusIds) {
                        PhoneStatusWidget.updateWidget(context, mAppWidgetManager, i);
                    }
                }
                int[] storageUseIds = mAppWidgetManager.getAppWidgetIds(new ComponentName(context, StorageUseWidget.class));
                if (storageUseIds.length > 0) {
                    for (int i : storageUseIds) {
                        StorageUseWidget.updateWidget(context, mAppWidgetManager, i);
                    }
                }
                int[] cpuTemperatureIds = mAppWidgetManager.getAppWidgetIds(new ComponentName(context, CpuTemperatureWidget.class));
                if (cpuTemperatureIds.length > 0) {
                    for (int i : cpuTemperatureIds) {
                        CpuTemperatureWidget.updateWidget(context, mAppWidgetManager, i);
                    }
                }
                int[] batteryUseIds = mAppWidgetManager.getAppWidgetIds(new ComponentName(context, BatteryUseWidget.class));
                if (batteryUseIds.length > 0) {
                    for (int i : batteryUseIds) {
                        BatteryUseWidget.updateWidget(context, mAppWidgetManager, i);
                    }
                }

                // Unlike the battery path, the tick always re-runs checkAlerts and re-posts, so
                // the memory and battery alerts refresh once a minute.
                checkAlerts(context);

                {
                    if (remoteViews != null) {
                        remoteViews.setTextViewText(R.id.cpu_temperature_num, cpuTemp + "℃");
                        remoteViews.setTextViewText(R.id.card_capacity_progress, FileUtils.getMemoryUsagePercent(context) + "%");
                        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(9528, notification);
                    }
                }
            }
        }
    }

    /**
     * Picks at most one alert icon, in priority order: heat above 40 degrees with a one-hour
     * cooldown, then memory above 70 percent, then the saved battery level below 32. The memory
     * and battery checks have no cooldown and only record their timestamps. When nothing matches,
     * showOnlyView is not called and whichever icon was last shown stays visible.
     */
    public void checkAlerts(Context context) {
        if (cpuTemp > 40) {
            long lastCpuAlert = FunPrefs.getInstance().readLong("last_custom_cpu_timestamp");
            // If the heat alert was shown 30 minutes ago, 1800000 ms is not above 3600000, so a
            // 45-degree reading falls through to the memory and battery checks.
            boolean cpuAlertDue = (lastCpuAlert == 0) || System.currentTimeMillis() - lastCpuAlert > 60 * 60 * 1000;
            if (cpuAlertDue) {
                FunPrefs.getInstance().writeLong("last_custom_cpu_timestamp", System.currentTimeMillis());
                showOnlyView(R.id.img_alert_cpu);// 发热
                return;
            }
        }
        // 内存
        int memUsage = FileUtils.getMemoryUsagePercent(context);
        if (memUsage > 70) {
            FunPrefs.getInstance().writeLong("last_custom_clean_timestamp", System.currentTimeMillis());
            showOnlyView(R.id.img_alert_clean);
            return;
        }
        // 电量
        int batteryLevel = FunPrefs.getInstance().readInt("batterynum");
        // batterynum holds what StatusReceiver last saved, so 31 shows the battery icon and 32
        // does not.
        if (batteryLevel < 32) {
            FunPrefs.getInstance().writeLong("last_custom_battery_timestamp", System.currentTimeMillis());
            showOnlyView(R.id.img_alert_battery);
        }
    }

    /**
     * Hides all three alert icons, then shows viewId, so passing one of them leaves exactly that
     * icon visible. It only edits remoteViews, and the posted notification changes only when a
     * caller re-posts it.
     */
    public void showOnlyView(int viewId) {
        if (remoteViews == null) {
            return;
        }
        remoteViews.setViewVisibility(R.id.img_alert_cpu, View.GONE);
        remoteViews.setViewVisibility(R.id.img_alert_clean, View.GONE);
        remoteViews.setViewVisibility(R.id.img_alert_battery, View.GONE);
        remoteViews.setViewVisibility(viewId, View.VISIBLE);
    }
}
