package com.evbevan.booster.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.VirusAppsActivity;
import com.evbevan.booster.activity.antivirus.AntivirusActivity;
import com.evbevan.booster.activity.main.MainActivity;
import com.trustlook.sdk.data.Region;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import antivirus.AntivirusScanner;
import cloudscan.server.CloudScanServer;

/** Issue 7: the antivirus scan of the installed apps against the loopback cloud-scan stand-in, and the virus list. */
@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {
    private CloudScanServer server;
    private File signatures;
    private String md5A;

    @Before
    public void setUp() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        AntivirusScanner.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        md5A = install(ctx, "com.test.a", "App A", "apk a");
        install(ctx, "com.test.b", "App B", "apk b");
        signatures = new File(ctx.getCacheDir(), "signatures.txt");
        server = new CloudScanServer(signatures, 0);
        server.start();
        System.setProperty(Region.URL_SETTING, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty(Region.URL_SETTING);
    }

    static String install(Context ctx, String pkg, String label, String content) throws Exception {
        File apk = new File(ctx.getCacheDir(), pkg + ".apk");
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(bytes);
        }
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.versionCode = 1;
        pi.versionName = "1.0";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.sourceDir = apk.getPath();
        pi.applicationInfo.nonLocalizedLabel = label;
        shadowOf(ctx.getPackageManager()).installPackage(pi);
        return CloudScanServer.md5Hex(bytes);
    }

    private void writeSignatures(String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(signatures)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Opens the scan from the Home tab's antivirus tile and waits for the screen it ends on. */
    private Intent scanFromHome() {
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "fourth_layout").performClick();
        final AntivirusActivity scan = AppTestSupport.next(main);
        final Intent[] next = new Intent[1];
        try {
        await(() -> next[0] != null || (next[0] = shadowOf(scan).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            System.out.println("DBG texts=" + AppTestSupport.texts(scan) + " progress=" + scan.binding.progressBar.getProgress()
                + " scan=" + scan.binding.scanAnimation.isAnimating() + " comp=" + scan.binding.scanAnimation.getComposition()
                + " right=" + scan.binding.rightLayout.getVisibility() + " done=" + scan.binding.doneAnimation.isAnimating() + " " + scan.binding.doneAnimation.getComposition() + " " + scan.binding.doneAnimation.getProgress() + " fin=" + scan.isFinishing());
            throw e;
        }
        assertTrue(AppTestSupport.texts(scan).toString(), scan.binding.progressBar.getProgress() == 100
                || next[0].getComponent().getClassName().equals(FourCompleteActivity.class.getName()));
        return next[0];
    }

    /** AppTestSupport.waitFor with a longer budget: the scan hashes files and talks HTTP on worker threads. */
    static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 120_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                AppTestSupport.waitFor(done);
            } catch (AssertionError e) {
                // not yet
            }
        }
        assertTrue("condition not reached", done.getAsBoolean());
    }

    @Test
    public void scanFindsTheSignedAppAndTheListDropsItOnRemoval() throws Exception {
        writeSignatures("md5\t" + md5A + "\t8\tAndroid.Trojan.Test\n");
        Intent next = scanFromHome();
        assertEquals(VirusAppsActivity.class.getName(), next.getComponent().getClassName());
        VirusAppsActivity list = AppTestSupport.start(next);
        RecyclerView rows = list.binding.recyclerView;
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(AppTestSupport.texts(list).toString(), AppTestSupport.texts(list).contains("MALWARE"));
        assertTrue(AppTestSupport.texts(list).contains("App A"));
        assertTrue(AppTestSupport.texts(list).contains("1 risky Apps found"));

        View button = AppTestSupport.view(list, "action_button");
        button.performClick();
        Intent delete = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.test.a", delete.getDataString());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.test.a");
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.test.a")));
        await(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void cleanScanAndUnreachableServerEndOnTheAntivirusResult() throws Exception {
        writeSignatures("pkg\tcom.other\t8\tAndroid.Trojan.Test\n");
        Intent next = scanFromHome();
        assertEquals(FourCompleteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("channel_antivirus", next.getStringExtra("channle"));

        server.stop();
        server = null;
        next = scanFromHome();
        assertEquals(FourCompleteActivity.class.getName(), next.getComponent().getClassName());
    }
}
