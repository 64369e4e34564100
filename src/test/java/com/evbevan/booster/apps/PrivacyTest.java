package com.evbevan.booster.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.antivirus.AntivirusActivity;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.activity.sensitive.AppAnalysisActivity;
import com.evbevan.booster.activity.sensitive.SensitiveActivity;
import com.evbevan.booster.activity.sensitive.SensitiveInfoActivity;
import com.evbevan.booster.notification.services.KeepService;

import app.keepalive.KeepAliveManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Issue 12: the privacy analysis from the Tool tab, and the new-app analysis from the install notification. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    /**
     * Registers a package with the host's package manager. The flags array must match the
     * permission array in length; its zero entries leave every permission ungranted.
     */
    static void install(Context c, String pkg, String label, int flags, String... permissions) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.requestedPermissions = permissions;
        pi.requestedPermissionsFlags = new int[permissions.length];
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.nonLocalizedLabel = label;
        pi.applicationInfo.flags = flags;
        shadowOf(c.getPackageManager()).installPackage(pi);
    }

    @Test
    public void privacyAnalysisListsTheAppsAndShowsTheSensitivePermissions() {
        Context c = RuntimeEnvironment.getApplication();
        install(c, "com.test.cam", "Camera App", 0, Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        install(c, "com.test.plain", "Plain App", 0, Manifest.permission.INTERNET);
        MainActivity main = AppTestSupport.launchMain();
        AppCleanTest.toolTab(main).binding.toolLayoutN.performClick();
        SensitiveActivity screen = AppTestSupport.next(main);
        AntivirusTest.await(() -> screen.binding.llResult.getVisibility() == View.VISIBLE);
        assertEquals("2", screen.binding.appCountText.getText().toString());
        RecyclerView rows = screen.binding.recyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());

        // The adapter's order is not fixed by the test, so the camera app's row is found from the
        // first item's package.
        int cam = screen.adapter.items.get(0).packageName.equals("com.test.cam") ? 0 : 1;
        AppCleanTest.row(rows, cam).performClick();
        SensitiveInfoActivity info = AppTestSupport.next(screen);
        assertEquals("Camera App", info.binding.appName.getText().toString());
        // Of CAMERA and INTERNET, the info screen counts just one.
        assertEquals("1", info.binding.secondaryCount.getText().toString());
        // The toggle opens the list, so its first row can be read.
        info.binding.secondaryToggle.performClick();
        assertTrue(AppTestSupport.texts(info.binding.secondaryList).toString(),
                AppTestSupport.texts(AppCleanTest.row(info.binding.secondaryList, 0)).toString().toUpperCase().contains("CAMERA"));

        info.binding.openButton.performClick();
        Intent settings = shadowOf(info).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The details page is addressed by "package:" plus the package name.
        assertEquals("package:com.test.cam", settings.getDataString());
        info.binding.infoButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void installNotificationOpensTheNewAppAnalysis() {
        Context c = RuntimeEnvironment.getApplication();
        install(c, "com.test.cam", "Camera App", 0, Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        AppAnalysisActivity analysis = analysisFromTheNotification(Intent.ACTION_PACKAGE_ADDED, "com.test.cam");
        assertEquals("Camera App", analysis.binding.packageNameText.getText().toString());
        assertEquals("1", analysis.binding.permissionCountText.getText().toString());
        assertEquals("1", analysis.binding.sensitiveCountText.getText().toString());
        analysis.binding.antivirusButton.performClick();
        assertEquals(AntivirusActivity.class.getName(), AppTestSupport.nextIntent(analysis).getComponent().getClassName());
    }

    @Test
    public void updatedSystemAppNotificationEndsOnItsAnalysis() {
        Context c = RuntimeEnvironment.getApplication();
        install(c, "com.test.sys", "System App", ApplicationInfo.FLAG_SYSTEM, Manifest.permission.CAMERA,
                Manifest.permission.INTERNET, Manifest.permission.READ_CONTACTS);
        // A replaced system package still ends on its analysis, like a new install.
        AppAnalysisActivity analysis = analysisFromTheNotification(Intent.ACTION_PACKAGE_REPLACED, "com.test.sys");
        assertEquals("System App", analysis.binding.packageNameText.getText().toString());
        // Three requested permissions show as 1 on one counter and 2 on the sensitive one.
        assertEquals("1", analysis.binding.permissionCountText.getText().toString());
        assertEquals("2", analysis.binding.sensitiveCountText.getText().toString());
    }

    /** From the app's start, in the background: the broadcast, the new-app notification's button, the result. */
    static AppAnalysisActivity analysisFromTheNotification(String action, String pkg) {
        Context c = RuntimeEnvironment.getApplication();
        KeepAliveManager.instance = null; // a new process: no keep-alive guard of an earlier test
        AppTestSupport.launchMain();
        // The app's start has the keep-alive guard start KeepService, which registers the install receiver.
        AppTestSupport.idle(10_000);
        // Waits until the next started service is KeepService before taking it.
        AntivirusTest.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null
                && KeepService.class.getName().equals(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName()));
        // The host records a started service but does not create it; create() runs its onCreate,
        // which registers the install receiver.
        Robolectric.buildService(KeepService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        // The user has left the app.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(c.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // The app's own process is the only one listed, at cached importance, so it reads as not
        // in the foreground.
        shadowOf((ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));

        c.sendBroadcast(new Intent(action, Uri.parse("package:" + pkg)));
        AppTestSupport.idle(100);
        // 101 is the alert notification's id, the same one the background tests check.
        Notification n = shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        assertNotNull(n);
        // The custom view is inflated into a throwaway parent so its button's click can be fired.
        n.contentView.apply(c, new FrameLayout(c)).findViewById(R.id.tv_extra_notify).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppAnalysisActivity.class.getName(), open.getComponent().getClassName());

        // The host only records the intent, so the screen is started here.
        AppAnalysisActivity analysis = AppTestSupport.start(open);
        AntivirusTest.await(() -> analysis.binding.llResult.getVisibility() == View.VISIBLE);
        return analysis;
    }
}
