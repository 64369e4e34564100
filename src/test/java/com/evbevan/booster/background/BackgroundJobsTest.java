package com.evbevan.booster.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.GameApplication;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.BatteryActivity;
import com.evbevan.booster.activity.CpuActivity;
import com.evbevan.booster.activity.PhoneBoostActivity;
import com.evbevan.booster.activity.antivirus.AntivirusActivity;
import com.evbevan.booster.activity.appclean.CleanActivity;
import com.evbevan.booster.activity.sensitive.AppAnalysisActivity;
import com.evbevan.booster.keep.AssistJobService;
import com.evbevan.booster.keep.PeriodWorker;
import com.evbevan.booster.notification.BatteryUseWidget;
import com.evbevan.booster.notification.CpuTemperatureWidget;
import com.evbevan.booster.notification.receiver.NotifyReceiver;
import com.evbevan.booster.notification.receiver.OutReceiver;
import com.evbevan.booster.notification.services.KeepService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.boost.ReminderNotification;
import app.boost.DefaultPrefs;
import app.boost.FunPrefs;
import app.keepalive.AssistJobStarter;
import app.keepalive.KeepAliveManager;
import app.keepalive.ServiceGuard;
import app.keepalive.ScreenMonitor;
import app.service.KeepAliveTask;

/** The tools notification, alerts, keep-alive and widgets, from the app's start and the system's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private Application app;
    private NotificationManager nm;

    @Before
    public void freshProcess() {
        // The app keeps these in statics; a new process starts without them.
        FunPrefs.prefs = null;
        DefaultPrefs.prefs = null;
        KeepAliveManager.instance = null;
        ScreenMonitor.instance = null;
        OutReceiver.instance = null;
        OutReceiver.InstallReceiver.instance = null;
        // WorkManager caches its default instance in a static; clearing it stops the next
        // getInstance from returning the earlier test's instance.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        app = RuntimeEnvironment.getApplication();
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The app's start: 10 s later the keep-alive task has the guard start KeepService, which the host creates. */
    private KeepService serviceFromStart() {
        AppTestSupport.idle(10_000);
        AppTestSupport.waitFor(() -> shadowOf(app).peekNextStartedService() != null
                && KeepService.class.getName().equals(shadowOf(app).peekNextStartedService().getComponent().getClassName()));
        // The host records the start but does not create the service; create() runs its onCreate.
        return Robolectric.buildService(KeepService.class, shadowOf(app).getNextStartedService()).create().get();
    }

    private static View shown(Notification n, Context c) {
        // Inflates the notification's remote views into a fresh view tree.
        return n.contentView.apply(c, new FrameLayout(c));
    }

    private String clickTarget(View root, int id) {
        root.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the queue, so each call sees only the click
        // just made.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The temperature is in tenths of a degree: 455 is read as 45℃. The broadcast is sticky, so
     * receivers registered later still get it.
     */
    private void battery(int level, int tenthsOfDegree) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree));
        AppTestSupport.idle(100);
    }

    /** The user has left the app (none of its processes in the foreground); the phone is online. */
    private void inBackground() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The host's default networks are cleared, so the one connected Wi-Fi network is all the
        // app sees.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // The app's own process, at cached importance, is the only one listed, so none of it is in
        // the foreground.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    @Test
    public void appStartPostsToolsNotificationThatBatteryBroadcastsUpdate() throws Exception {
        KeepService service = serviceFromStart();

        // 9528 is the tools notification's id.
        Notification n = shadowOf(nm).getNotification(9528);
        assertNotNull(n);
        View root = shown(n, app);
        // Before any battery broadcast, the temperature reads 0 and no badge shows.
        assertEquals("0℃", ((TextView) root.findViewById(R.id.cpu_temperature_num)).getText().toString());
        for (int badge : new int[] {R.id.img_alert_battery, R.id.img_alert_clean, R.id.img_alert_cpu}) {
            assertEquals(View.GONE, root.findViewById(badge).getVisibility());
        }
        // Android 14 starts it in the foreground only with a declared type
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, app.getPackageManager()
                .getServiceInfo(new ComponentName(app, KeepService.class), 0).getForegroundServiceType());
        assertEquals(PhoneBoostActivity.class.getName(), clickTarget(root, R.id.all_icon2));
        assertEquals(CpuActivity.class.getName(), clickTarget(root, R.id.all_icon3));
        assertEquals(CleanActivity.class.getName(), clickTarget(root, R.id.all_icon4));
        assertEquals(BatteryActivity.class.getName(), clickTarget(root, R.id.all_icon5));
        assertEquals(AntivirusActivity.class.getName(), clickTarget(root, R.id.all_icon6));

        // With 20% and 455 tenths, 45 is stored and shown, and the CPU badge shows while the
        // battery badge stays hidden.
        battery(20, 455);
        assertEquals(20, app.getSharedPreferences("sp_fun", 0).getInt("batterynum", -1));
        assertEquals(45, app.getSharedPreferences("sp_fun", 0).getInt("cputemperaturenum", -1));
        root = shown(shadowOf(nm).getNotification(9528), app);
        assertEquals("45℃", ((TextView) root.findViewById(R.id.cpu_temperature_num)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.img_alert_cpu).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.img_alert_battery).getVisibility());
    }

    @Test
    public void bootOnAnOlderAndroidStartsKeepService() {
        int sdk = Build.VERSION.SDK_INT;
        // The lower level holds only for the boot broadcast. The finally block restores it even if
        // the broadcast throws, so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            AppTestSupport.idle(100);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(KeepService.class.getName(), started.getComponent().getClassName());
        // The boot start is created by hand, like the one from the app's start.
        Robolectric.buildService(KeepService.class, started).create();
        assertNotNull(shadowOf(nm).getNotification(9528));
    }

    @Test
    public void packageAddedPostsAlertThatOpensAppAnalysisUntilNotifyReceiverClearsIt() {
        serviceFromStart();
        inBackground();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.app")));
        AppTestSupport.idle(100);

        Notification n = shadowOf(nm).getNotification(101);
        assertNotNull(n);
        assertEquals(AppAnalysisActivity.class.getName(), clickTarget(shown(n, app), R.id.tv_extra_notify));

        // An explicit broadcast to NotifyReceiver clears alert 101.
        app.sendBroadcast(new Intent(app, NotifyReceiver.class));
        AppTestSupport.idle(100);
        assertNull(shadowOf(nm).getNotification(101));
    }

    @Test
    public void chargingAlertFollowsTheBatteryLevelUntilCleared() {
        serviceFromStart();
        inBackground();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        AppTestSupport.idle(100);
        Notification n = shadowOf(nm).getNotification(101);
        assertNotNull(n);
        assertEquals(BatteryActivity.class.getName(), clickTarget(shown(n, app), R.id.tv_extra_notify));

        // A direct onReceive clears the alert at once and also unregisters the charging alert's
        // battery receiver.
        new NotifyReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(nm).getNotification(101));
        for (android.content.BroadcastReceiver r : shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED))) {
            assertFalse("the charging alert's receiver is gone", r instanceof ReminderNotification.BatteryLevelReceiver);
        }
    }

    @Test
    public void timeTickAlertsOnlyInTheBackgroundWithTheScreenOnAndTenMinutesApart() throws Exception {
        serviceFromStart();
        battery(80, 455);
        inBackground();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        AppTestSupport.idle(100);
        assertNull("screen never turned on", shadowOf(nm).getNotification(101));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // The screen-on state is set off the main thread, so the test waits for it.
        AppTestSupport.waitFor(() -> ScreenMonitor.getInstance(app).screenOn);
        // each registered screen receiver's hand-off has run and its screen-on time is set
        ScreenMonitor.getInstance(app).executor.submit(() -> { }).get();
        AppTestSupport.idle(100);
        Thread.sleep(3100); // the app reads the wall clock: on for over 3 s
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        AppTestSupport.idle(100);
        Notification n = shadowOf(nm).getNotification(101);
        assertNotNull(n);
        assertEquals(CpuActivity.class.getName(), clickTarget(shown(n, app), R.id.tv_extra_notify));

        new NotifyReceiver().onReceive(app, new Intent());
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        AppTestSupport.idle(100);
        assertNull("within 10 minutes of the last check", shadowOf(nm).getNotification(101));
    }

    @Test
    public void keepAliveTaskEnqueuesPeriodicWorkAndStartsTheAssistService() throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        serviceFromStart();
        // The periodic work is tagged with the worker's class name; exactly one is enqueued.
        List<WorkInfo> work = workManager.getWorkInfosByTag(PeriodWorker.class.getName()).get();
        assertEquals(1, work.size());
        assertTrue(work.get(work.size() - 1).getState() == WorkInfo.State.ENQUEUED);
        List<String> started = new java.util.ArrayList<>();
        // Other services may be started first, so the queue is drained until the assist service
        // appears.
        AppTestSupport.waitFor(() -> {
            for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
                started.add(i.getComponent().getClassName());
            }
            return started.contains(AssistJobService.class.getName());
        });
        KeepAliveManager.instance = null; // a later launch is a new process: the one periodic work stays
        new KeepAliveTask((GameApplication) app).run();
        // A second run of the task leaves the single periodic work as it was.
        assertEquals(1, workManager.getWorkInfosByTag(PeriodWorker.class.getName()).get().size());
    }

    @Test
    public void keepAliveGoesOnWhenTheSystemRefusesABackgroundStart() {
        boolean[] refuse = {true};
        // getApplicationContext returns the wrapper, so code that switches to the application
        // context still goes through the refusing startService.
        Context background = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public ComponentName startService(Intent service) {
                if (refuse[0]) {
                    // Same exception type as the platform's refusal of a background start.
                    throw new IllegalStateException("Not allowed to start service " + service + ": app is in background");
                }
                return super.startService(service);
            }
        };
        // Must not throw while starts are refused.
        new AssistJobStarter(new KeepAliveManager(background)).run();

        ServiceGuard guard = new ServiceGuard(background);
        guard.services.add(KeepService.class.getName());
        guard.handler.sendEmptyMessage(100);
        // Runs the guard's first attempt, which is refused.
        shadowOf(guard.thread.getLooper()).idle();
        refuse[0] = false;
        // Once starts are allowed, 30 s on the guard's looper gives it time to try again.
        shadowOf(guard.thread.getLooper()).idleFor(Duration.ofSeconds(30));
        List<String> started = new java.util.ArrayList<>();
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(KeepService.class.getName()));
        // The write lock is free, so the refused attempt left no lock held.
        assertTrue(guard.lock.writeLock().tryLock());
    }

    @Test
    public void widgetsShowWhatTheServiceReadsOnEachTimeTick() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // The widgets exist before the service starts, so its updates reach them.
        int battery = shadowOf(widgets).createWidget(BatteryUseWidget.class, R.layout.widget_battery_use);
        int cpu = shadowOf(widgets).createWidget(CpuTemperatureWidget.class, R.layout.widget_cpu_temperature);
        serviceFromStart();
        battery(20, 455);
        // Each time tick has the service push the last battery reading to the widgets: 20% and
        // 45℃.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        AppTestSupport.idle(100);

        View b = shadowOf(widgets).getViewFor(battery);
        assertEquals("20%", ((TextView) b.findViewById(R.id.widget_battery_text)).getText().toString());
        View c = shadowOf(widgets).getViewFor(cpu);
        assertEquals("45℃", ((TextView) c.findViewById(R.id.widget_temperature_text)).getText().toString());
    }
}
