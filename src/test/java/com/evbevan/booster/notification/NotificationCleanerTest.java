package com.evbevan.booster.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Process;
import android.os.SystemClock;
import android.os.UserHandle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.activity.appclean.CleanAnimtorActivity;
import com.evbevan.booster.activity.function.toolkits.notification.GuideDialogActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationGuideActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationListActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationListenService;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;
import com.evbevan.booster.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.notification.NotificationStore;
import app.notification.WhiteAppsParser;
import model.NotificationItem;
import util.SizeUtils;

/** The notification cleaner (issue 11): guide, settings, interception by the listener service, list and clean. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class NotificationCleanerTest {
    /**
     * Static and only ever increased, so every posted notification gets its own id and key across
     * tests.
     */
    private static int lastId;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The store is a singleton that outlives each test, so it starts empty here.
        NotificationStore.getInstance().items.clear();
        NotificationStore.getInstance().packageNames.clear();
    }

    @Test
    public void homeTileWithoutAccessGuidesToListenerSettingsThenDialog() {
        MainActivity main = AppTestSupport.launchMain();
        main.homeFragment.binding.fifthLayout.performClick();
        NotificationGuideActivity guide = AppTestSupport.next(main);
        guide.binding.guideButton.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(guide).getNextStartedActivityForResult();
        // With no listener access, the guide opens the system's notification-listener settings for
        // a result, with request code 1001.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.intent.getAction());
        assertEquals(1001, settings.requestCode);
        // Gives the guide time to open its dialog over the settings screen.
        AppTestSupport.idle(1000);
        assertTrue(AppTestSupport.next(guide) instanceof GuideDialogActivity);
        // Access arrives while the dialog is shown: the guide moves on to the settings.
        grantListener();
        AppTestSupport.idle(300);
        assertTrue(AppTestSupport.next(guide) instanceof NotificationSettingActivity);
        // The secure setting written by grantListener is what counts as access.
        assertTrue(SizeUtils.isNotificationAccessEnabled(app));
    }

    @Test
    public void guideButtonWithAccessOpensOnlyTheSettings() {
        grantListener();
        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class).setup().get();
        guide.binding.guideButton.performClick();
        AppTestSupport.idle(1500);
        Intent first = shadowOf(guide).getNextStartedActivity();
        assertEquals(NotificationSettingActivity.class.getName(), first.getComponent().getClassName());
        // With access already granted, the settings screen is the only thing opened, from neither
        // the activity nor the application.
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void toolRowWithAccessAndTakeOverOpensListShowingEmptyView() {
        grantListener();
        // Turns take-over on. Without it the service stores nothing, as the test of skipped
        // notifications shows first.
        SizeUtils.onNotificationAccessGranted(app);
        MainActivity main = AppTestSupport.launchMain();
        main.binding.toolTab.performClick();
        AppTestSupport.idle(500);
        // Drops the activities started while the tab was opening, so next() returns the list.
        shadowOf(main).clearNextStartedActivities();
        main.toolFragment.binding.toolLayoutL.performClick();
        // The reward gate: the user agrees to watch the ad, which hands the reward.
        ShadowDialog.getLatestDialog().findViewById(com.evbevan.booster.R.id.btn_confirm).performClick();
        NotificationListActivity list = AppTestSupport.next(main);
        AppTestSupport.idle(100);
        assertEquals(View.VISIBLE, list.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, list.binding.progressBar.getVisibility());
    }

    @Test
    public void settingsListAppsAndAnAppSwitchedOffIsNotIntercepted() throws Exception {
        installLauncherApp("com.alpha", "Alpha");
        installLauncherApp("com.whatsapp", "WhatsApp");
        grantListener();
        SizeUtils.setThirdAppsEnabled(app, true);
        MainActivity main = AppTestSupport.launchMain();
        main.homeFragment.binding.fifthLayout.performClick();
        // the app list loads before the screen's first frame: its rows wait for the main thread, so a
        // layout pass in between sees the list unchanged
        ActivityController<NotificationSettingActivity> opening =
                Robolectric.buildActivity(NotificationSettingActivity.class, AppTestSupport.nextIntent(main)).create();
        // A countdown queued behind the app-list load on the same serial executor. Once it has
        // run, the load has finished.
        CountDownLatch loaded = new CountDownLatch(1);
        AsyncTask.execute(loaded::countDown); // the load's executor is serial: this runs after it
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        // The load is done but its rows are posted to the main thread, which has not run yet, so
        // the list is still empty.
        assertEquals(0, opening.get().appItems.size());
        NotificationSettingActivity settings = opening.start().resume().visible().get();
        // The rows arrive once the activity is resumed and the main thread runs.
        AppTestSupport.waitFor(() -> settings.appItems.size() == 4);
        AppTestSupport.idle(200);
        List<String> texts = AppTestSupport.texts(settings.binding.recyclerView);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Alpha", "WhatsApp")));
        // Ordinary apps start allowed. Apps of the social whitelist, such as WhatsApp, start
        // switched off.
        assertTrue(SizeUtils.isAppNotificationAllowed(app, "com.alpha"));
        assertFalse(SizeUtils.isAppNotificationAllowed(app, "com.whatsapp"));

        // Take-over on through its row, then Alpha's switch off.
        settings.binding.textviewNoficationDescText.performClick();
        assertTrue(SizeUtils.isNotificationAccessEnabled(app));
        // A touch tap rather than performClick, so the switch gets the down and up events it
        // reacts to.
        tap(rowSwitch(settings.binding.recyclerView, "Alpha"));
        assertFalse(SizeUtils.isAppNotificationAllowed(app, "com.alpha"));
        // The social (whitelist) group's switch turns on every app of the group.
        tap(rowSwitch(settings.binding.recyclerView, settings.getString(com.evbevan.booster.R.string.notification_social_apps)));
        assertTrue(SizeUtils.isAppNotificationAllowed(app, "com.whatsapp"));

        NotificationListenService service = Robolectric.buildService(NotificationListenService.class).create().get();
        post(service, "com.alpha", "Hi", "Msg", false);
        // Alpha is switched off, so its notification is passed over and nothing is stored.
        assertEquals(0, NotificationStore.getInstance().items.size());
    }

    @Test
    public void interceptedNotificationIsListedAndCleaned() {
        SizeUtils.onNotificationAccessGranted(app);
        SizeUtils.setAppSwitch(app, "com.alpha", true);
        NotificationListenService service = Robolectric.buildService(NotificationListenService.class).create().get();
        post(service, "com.alpha", "Hi", "Msg", false);
        // An intercepted notification is stored and removed from the active ones.
        assertEquals(1, NotificationStore.getInstance().items.size());
        assertEquals(0, service.getActiveNotifications().length);

        // The service shows its own summary notification with id 9999.
        Notification summary = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class))
                .getNotification(9999);
        assertNotNull(summary);
        // With one notification stored, the summary's more icon is hidden.
        assertEquals(View.GONE, summary.contentView.apply(app, null).findViewById(com.evbevan.booster.R.id.icon_more).getVisibility());
        // The summary's content intent opens the list of intercepted notifications.
        NotificationListActivity list = AppTestSupport.start(shadowOf(summary.contentIntent).getSavedIntent());
        AppTestSupport.idle(100);
        List<String> texts = AppTestSupport.texts(list.binding.recyclerView);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Hi", "Msg")));

        list.binding.cleanButton.performClick();
        CleanAnimtorActivity done = AppTestSupport.next(list);
        // The completion screen gets the cleaned count as a string extra.
        assertEquals("1", done.getIntent().getStringExtra("size"));
        assertEquals(0, NotificationStore.getInstance().items.size());
        // Cleaning also cancels the summary notification.
        assertNull(shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getNotification(9999));
    }

    @Test
    public void styledTitleAndTextAreInterceptedAsText() {
        SizeUtils.onNotificationAccessGranted(app);
        SizeUtils.setAppSwitch(app, "com.alpha", true);
        NotificationListenService service = Robolectric.buildService(NotificationListenService.class).create().get();
        // a messaging app's notification: its sender in bold
        SpannableString title = new SpannableString("Ann");
        // Bold over all of "Ann" (0 to 3). The store must keep the title as plain text, not skip
        // it.
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, 0);
        post(service, "com.alpha", title, "Msg", false);
        assertEquals(1, NotificationStore.getInstance().items.size());
        assertEquals("Ann", NotificationStore.getInstance().items.get(0).info.title);
    }

    @Test
    public void serviceSkipsOngoingOwnIncompleteAndUntakenNotifications() {
        SizeUtils.setAppSwitch(app, "com.alpha", true);
        NotificationListenService service = Robolectric.buildService(NotificationListenService.class).create().get();
        post(service, "com.alpha", "Hi", "Msg", false);
        // The first post is rejected only because take-over is off.
        assertEquals("take-over off", 0, NotificationStore.getInstance().items.size());
        SizeUtils.onNotificationAccessGranted(app);
        // The app's own switch is on, so the own-package post below is rejected for being the
        // app's own notification, not for its switch.
        SizeUtils.setAppSwitch(app, app.getPackageName(), true);
        // In order, these are rejected as ongoing, with empty text, from the app itself, and from
        // com.beta, whose switch was never set.
        post(service, "com.alpha", "Hi", "Msg", true);
        post(service, "com.alpha", "Hi", "", false);
        post(service, app.getPackageName(), "Hi", "Msg", false);
        post(service, "com.beta", "Hi", "Msg", false);
        assertEquals(0, NotificationStore.getInstance().items.size());
        // Five posts in all, none intercepted, so all five stay active.
        assertEquals(5, service.getActiveNotifications().length);
    }

    @Test
    public void whitelistHoldsOnlyInstalledListedApps() throws Exception {
        installLauncherApp("com.alpha", "Alpha");
        installLauncherApp("com.whatsapp", "WhatsApp");
        installLauncherApp("com.tencent.mm", "WeChat");
        // com.alpha is installed but not on the list, so only the installed listed apps come back.
        assertEquals(Arrays.asList("com.whatsapp", "com.tencent.mm"), WhiteAppsParser.readWhiteApps(app));
    }

    @Test
    public void cleanCountsEveryStoredNotificationNotOnlyTheVisibleRows() {
        postToAlpha(40);
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        AppTestSupport.idle(100);
        // Fewer rows than notifications are laid out, so a count taken from the rows would come
        // out short.
        assertTrue(list.binding.recyclerView.getChildCount() < 40);
        list.binding.cleanButton.performClick();
        CleanAnimtorActivity done = AppTestSupport.next(list);
        assertEquals("40", done.getIntent().getStringExtra("size"));
    }

    @Test
    public void pastAHundredTheOldestNotificationMakesRoom() {
        // Posts "Hi 0" to "Hi 101". Newest is first, and only "Hi 0", the oldest, gives way.
        postToAlpha(102);
        List<NotificationItem> items = NotificationStore.getInstance().items;
        assertEquals("Hi 101", items.get(0).info.title);
        assertEquals("Hi 100", items.get(1).info.title);
        assertEquals("Hi 1", items.get(items.size() - 1).info.title);
    }

    private void grantListener() {
        // This secure setting is where the system records which listener components have access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListenService.class).flattenToString());
    }

    private void installLauncherApp(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.applicationInfo = info.applicationInfo;
        UserHandle user = Process.myUserHandle();
        // LauncherActivityInfo has no public constructor, so it and its internal holder are built
        // by reflection.
        Class<?> internal = ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.content.pm.LauncherActivityInfoInternal");
        Class<?> states = ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.content.pm.IncrementalStatesInfo");
        // Load states: not loading, progress 1, no completion time. The app counts as fully
        // installed.
        Object info2 = ReflectionHelpers.callConstructor(internal, ClassParameter.from(ActivityInfo.class, activity),
                new ClassParameter(states, ReflectionHelpers.callConstructor(states, ClassParameter.from(boolean.class, false),
                        ClassParameter.from(float.class, 1f), ClassParameter.from(long.class, 0L))),
                ClassParameter.from(UserHandle.class, user));
        LauncherActivityInfo launcher = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(android.content.Context.class, app), new ClassParameter(internal, info2));
        // Registered with LauncherApps so the app appears among launchable apps for this user.
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(user, launcher);
    }

    /** Posts a notification as the system would: active in the listener, then handed to onNotificationPosted. */
    /** With access granted and com.alpha's switch on, posts {@code count} notifications of com.alpha. */
    private void postToAlpha(int count) {
        SizeUtils.onNotificationAccessGranted(app);
        SizeUtils.setAppSwitch(app, "com.alpha", true);
        NotificationListenService service = Robolectric.buildService(NotificationListenService.class).create().get();
        for (int i = 0; i < count; i++) {
            post(service, "com.alpha", "Hi " + i, "Msg " + i, false);
        }
    }

    /**
     * The channel "c" is only needed to build the notification. ++lastId keeps each key unique.
     */
    private static void post(NotificationListenService service, String pkg, CharSequence title, String text, boolean ongoing) {
        Notification notification = new Notification.Builder(service, "c").setContentTitle(title).setContentText(text)
                .setOngoing(ongoing).build();
        ShadowNotificationListenerService shadow = shadowOf(service);
        String key = shadow.addActiveNotification(pkg, ++lastId, notification);
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            // Only the notification just added is handed on. The earlier ones were already posted.
            if (sbn.getKey().equals(key)) {
                service.onNotificationPosted(sbn);
            }
        }
    }

    /** The switch of the app or group row showing {@code label}. */
    private static View rowSwitch(RecyclerView list, String label) {
        // Only laid-out children are searched, so the row must be on screen. Otherwise the
        // AssertionError is thrown.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (AppTestSupport.texts(row).contains(label)) {
                View app = row.findViewById(com.evbevan.booster.R.id.switchItem);
                // App rows carry switchItem and group rows switchView.
                return app != null ? app : row.findViewById(com.evbevan.booster.R.id.switchView);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** A finger tap: down and up at the view's centre, as the system delivers it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The main thread runs between down and up, and up comes 50 ms after down, so the view
        // sees a press and not a single event.
        AppTestSupport.idle(50);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppTestSupport.idle(50);
    }
}
