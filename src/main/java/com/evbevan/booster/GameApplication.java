/*
 * Sets up each app process as it starts. MultiDex is installed first. The process is the main one
 * only if its name, found by matching its pid in the running-process list, equals the package
 * name. Only the main process wires the activity tracker, the ad and metrics SDKs and battery
 * monitoring, and posts a keep-alive task ten seconds later. The crash handler, screen monitor,
 * notification store, a background init thread and the locale helper are set up in every process.
 * The class also supplies WorkManager's configuration and can start KeepService on some API
 * levels.
 */
package com.evbevan.booster;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import androidx.multidex.MultiDex;
import androidx.work.Configuration;

import com.google.android.gms.ads.MobileAds;
import com.evbevan.booster.activity.function.toolkits.battery.BatteryStatusManager;
import com.evbevan.booster.notification.services.KeepService;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.keepalive.ScreenMonitor;
import app.service.KeepAliveTask;

import app.notification.NotificationStore;
import app.notification.BackgroundInitTask;

import java.text.SimpleDateFormat;
import java.util.Objects;

import app.boost.ActivityLifecycleTracker;
import app.boost.FileUtils;
import app.boost.SystemUtil;

import locale.ContextWrapperHelper;

public class GameApplication extends Application implements Configuration.Provider {

    /**
     * Installed as the default handler for every thread in every process; it hands the throwable
     * on to the handler that was the default when it was made, which logs it and ends the process.
     */
    public static class CrashHandler implements Thread.UncaughtExceptionHandler {
        /**
         * Captured when the handler is built, so it holds whatever default was in place just
         * before onCreate installs this handler, including any set by the SDKs started in the main
         * process.
         */
        public final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            e.getMessage();
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        }
    }

    public static GameApplication INSTANCE;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext so secondary dex files are loaded before onCreate or any class
        // in them is used.
        MultiDex.install(base);
    }

    public void initThirdSdk() {
        MobileAds.initialize(this);
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.INSTANCE = this;
        // Reading this static field forces FileUtils to be initialized at this point in onCreate.
        SimpleDateFormat dateFormat = FileUtils.DATE_FORMAT;
        boolean isMainProcess = false;
        String processName = "";
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // If the list is null or has no entry with this pid, processName stays empty and the
        // process is treated as not the main one.
        if (activityManager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                if (info.pid == myPid) {
                    processName = info.processName;
                    break;
                }
            }

            isMainProcess = processName.equals(this.getPackageName());
        }

        if (isMainProcess) {
            SystemUtil systemUtil = SystemUtil.getInstance();
            systemUtil.application = this;
            this.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(systemUtil));
            initThirdSdk();
            BatteryStatusManager.getInstance(this);
            // The no-argument Handler binds to the main looper because onCreate runs on the main
            // thread.
            new Handler().postDelayed(new KeepAliveTask(this), 10000); // 10秒
        }

        // Everything from here on runs in every process, not only the main one.
        Thread.setDefaultUncaughtExceptionHandler(new GameApplication.CrashHandler());
        ScreenMonitor.getInstance(this);
        // Creates or fetches the store now; a null result throws NullPointerException and ends
        // onCreate.
        Objects.requireNonNull(NotificationStore.getInstance());
        (new Thread(new BackgroundInitTask(this))).start();

        ContextWrapperHelper.attach(this);
    }



    public void startKeepService() {
        Intent intent = new Intent(this, KeepService.class);
        // API 26 to 31 start it as a foreground service, API 32 and later start nothing, and
        // earlier releases use a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
                this.startForegroundService(intent);
            }
        } else {
            this.startService(intent);
        }
    }

    /** WorkManager starts on demand with this configuration; no library manifest registers its initializer here. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
