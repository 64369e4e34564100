package com.evbevan.booster.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.Base64;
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
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.pkginfo.PkgInfo;
import app.scan.ScanEngine;
import app.scan.VirusDbUpdater;
import com.evbevan.booster.constants.info.VirusAppBean;
import com.trustlook.sdk.data.AppInfo;

import antivirus.AntivirusScanner;
import cloudscan.server.CloudScanServer;
import com.sun.net.httpserver.HttpServer;

/** Issue 7: the antivirus scan of the installed apps against the loopback cloud-scan stand-in, and the virus list. */
@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {
    private CloudScanServer server;
    private File signatures;
    private String md5A;
    private AntivirusActivity lastScan;

    @Before
    public void setUp() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The scanner is kept in a static. Clearing it makes getInstance build a new one in each
        // test.
        AntivirusScanner.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // App A's MD5 is kept so each test can write a signature line that matches it.
        md5A = install(ctx, "com.test.a", "App A", "apk a");
        install(ctx, "com.test.b", "App B", "apk b");
        signatures = new File(ctx.getCacheDir(), "signatures.txt");
        // Port 0 lets the system pick a free port; getBaseUrl then reports it. Each test writes
        // the signatures file after the server has started.
        server = new CloudScanServer(signatures, 0);
        server.start();
        // The scan takes its cloud address from this property. It is cleared in tearDown so it
        // does not reach other tests in the same JVM.
        System.setProperty(Region.URL_SETTING, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty(Region.URL_SETTING);
    }

    /**
     * Writes `content` as the APK file and registers a package whose sourceDir points at it.
     * Returns the MD5 hex of exactly those bytes, which is the key an md5 signature line must
     * carry.
     */
    static String install(Context ctx, String pkg, String label, String content, Signature... signatures) throws Exception {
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
        pi.signatures = signatures;
        shadowOf(ctx.getPackageManager()).installPackage(pi);
        return CloudScanServer.md5Hex(bytes);
    }

    private void writeSignatures(String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(signatures)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Opens the scan from the Home tab's antivirus tile, lets the scan run on its worker threads, then follows the
     * screen it opens.
     */
    private Intent scanFromHome() {
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "fourth_layout").performClick();
        // Frames wait for the clock, which moves 1 ms a step, so the looping scan animation (which the host caps at
        // two runs) is still running when the scan ends, as on a device.
        ShadowChoreographer.setPaused(true);
        final AntivirusActivity scan = AppTestSupport.next(main);
        // Budget of 120 s. The loop stops when the scan finishes, when its progress layout leaves
        // VISIBLE, or when the time runs out.
        long end = System.currentTimeMillis() + 120_000;
        while (!scan.isFinishing() && scan.binding.constraintLayout.getVisibility() == View.VISIBLE
                && System.currentTimeMillis() < end) {
            // Moves the paused clock 1 ms, then sleeps in real time so the scan's worker threads
            // get on.
            AppTestSupport.idle(1);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastScan = scan;
        // Unpaused again so the screens that follow draw normally.
        ShadowChoreographer.setPaused(false);
        return AppTestSupport.nextIntent(scan);
    }

    /** AppTestSupport.waitFor with a longer budget, for a loaded machine. */
    static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 120_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                // waitFor throws AssertionError when its own budget ends; that is caught and the
                // wait goes on until the 120 s are used up.
                AppTestSupport.waitFor(done);
            } catch (AssertionError e) {
                // not yet
            }
        }
        assertTrue("condition not reached", done.getAsBoolean());
    }

    @Test
    public void scanFindsTheSignedAppAndTheListDropsItOnRemoval() throws Exception {
        // Signature lines are tab-separated: kind (md5, cert or pkg), key, score, name. This one
        // gives App A score 8.
        writeSignatures("md5\t" + md5A + "\t8\tAndroid.Trojan.Test\n");
        Intent next = scanFromHome();
        assertEquals(100, lastScan.binding.progressBar.getProgress());
        assertTrue(lastScan.binding.appNameText.getText().toString().startsWith("App "));
        assertEquals(VirusAppsActivity.class.getName(), next.getComponent().getClassName());
        VirusAppsActivity list = AppTestSupport.start(next);
        RecyclerView rows = list.binding.recyclerView;
        assertEquals(1, rows.getAdapter().getItemCount());
        List<String> row = AppTestSupport.texts(AppCleanTest.row(rows, 0));
        // A score of 8 is listed as MALWARE.
        assertTrue(row.toString(), row.contains("MALWARE") && row.contains("App A"));
        assertTrue(AppTestSupport.texts(list).contains("1 risky Apps found"));

        View button = AppTestSupport.view(list, "action_button");
        button.performClick();
        Intent delete = shadowOf(list).getNextStartedActivity();
        // Removal goes through the system uninstaller, with the package as a package: URI.
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.test.a", delete.getDataString());

        // The row leaves the list only on the removal broadcast, not on the delete request, and
        // may update asynchronously, hence the wait.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.test.a");
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.test.a")));
        await(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void cleanScanAndUnreachableServerEndOnTheAntivirusResult() throws Exception {
        // This line matches no installed package, so the scan is clean and ends on the result
        // screen.
        writeSignatures("pkg\tcom.other\t8\tAndroid.Trojan.Test\n");
        Intent next = scanFromHome();
        assertEquals(100, lastScan.binding.progressBar.getProgress());
        assertEquals(FourCompleteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("channel_antivirus", next.getStringExtra("channle"));

        // With the server gone the scan still has to reach the same result screen.
        server.stop();
        server = null;
        next = scanFromHome();
        assertEquals(FourCompleteActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Base64 of a certificate. Its SHA-1 over the decoded bytes is the key of the cert signature
     * line below.
     */
    private static final String CERT = "MIIBbTCCAROgAwIBAgIUCAuPeomw2a/ymbidq5S6gsGoU7IwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBdDAeFw0yNjEyMTIy"
            + "MjI2MTRaFw0zNjEyMDkyMjI2MTRaMAwxCjAIBgNVBAMMAXQwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAS2T+n53UKtMiqYLmEcyGLTUfAE"
            + "peVqh7VQlMIzNkIRUKiM2/OzzdIqN8/opzDPn5UvFKegrT11ozIjJimklFmqo1MwUTAdBgNVHQ4EFgQUN7FmYHfP5gvGEdONq0ljps1GVlUw"
            + "HwYDVR0jBBgwFoAUN7FmYHfP5gvGEdONq0ljps1GVlUwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEA9c4dzP9FXKqj4cvY"
            + "DcFgu+dLD3a0jLxEBsKT8LHnstUCIHpJD7Q6JwXBzHvPi9q3tRz48FrSutuifrZwNQP5wvS+";

    @Test
    public void verdictsComeByMd5CertificateOrPackageAndTheListSortsByRisk() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        byte[] cert = Base64.decode(CERT, Base64.DEFAULT);
        install(ctx, "com.test.c", "App C", "apk c", new Signature(cert));
        install(ctx, "com.test.d", "App D", "apk d");
        // Lowercase hex, two digits per byte: 20 bytes give 40 characters.
        StringBuilder sha1 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(cert)) {
            sha1.append(String.format("%02x", b));
        }
        // A matches by MD5 (9), C by certificate (6) and D by package name (7). B matches nothing.
        writeSignatures("md5\t" + md5A + "\t9\tTrojan.A\ncert\t" + sha1 + "\t6\tAdware.C\npkg\tcom.test.d\t7\tRisk.D\n");

        ScanEngine engine = AntivirusScanner.getInstance(ctx).engine;
        ScanEngine.prepare(engine);
        Map<String, Integer> scores = new HashMap<>();
        ArrayList<VirusAppBean> risky = new ArrayList<>();
        for (AppInfo info : ScanEngine.scan(engine, engine.loadInstalledApps(), false)) {
            scores.put(info.getPackageName(), info.getScore());
            // The threshold is 6 or more, so C at exactly 6 is kept.
            if (info.getScore() >= 6) {
                risky.add(new VirusAppBean(info.getPackageName(), info.getDisplayName(), info.getScore()));
            }
        }
        // B, which no line matches, scores 1.
        assertEquals(Map.of("com.test.a", 9, "com.test.b", 1, "com.test.c", 6, "com.test.d", 7), scores);

        // Expected order is highest score first: A 9, D 7, C 6.
        risky.sort(new VirusAppsActivity.RiskScoreComparator());
        assertEquals("com.test.a", risky.get(0).packageName);
        assertEquals("com.test.d", risky.get(1).packageName);
        assertEquals("com.test.c", risky.get(2).packageName);
    }

    @Test
    public void sdkInfoWithADirectiveAfterMaxAgeIsKept() throws Exception {
        ScanEngine engine = AntivirusScanner.getInstance(RuntimeEnvironment.getApplication()).engine;
        HttpServer info = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        info.createContext("/sdkinfo", ex -> {
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            // The directive after max-age must not make the client drop the response.
            ex.getResponseHeaders().set("Cache-Control", "max-age=600, public");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        info.start();
        try {
            // The client returns the body with a newline after each line read.
            assertEquals("{}\n", engine.cloudClient.getSdkInfo("http://127.0.0.1:" + info.getAddress().getPort() + "/sdkinfo", 5000, 5000));
        } finally {
            info.stop(0);
        }
    }

    @Test
    public void verdictIdTheDescriptionsLackKeepsTheScanResult() throws Exception {
        ScanEngine engine = AntivirusScanner.getInstance(RuntimeEnvironment.getApplication()).engine;
        PkgInfo app = new PkgInfo("com.test.a");
        app.md5 = md5A;
        // Example: characters 0–2, 15–16 and 29–31 of the 32-character hex, 3 + 2 + 3 = 8
        // characters. The result is matched back to the app by this short form.
        String shortMd5 = md5A.substring(0, 3) + md5A.substring(15, 17) + md5A.substring(29, 32);
        // vid 9999 has no description, and the result must still be returned for the app.
        List<AppInfo> results = engine.cloudClient.parseScanResult("{\"pks\":[{\"md5\":\"" + shortMd5 + "\",\"vid\":9999}]}", List.of(app));
        assertEquals(1, results.size());
        assertEquals("com.test.a", results.get(0).getPackageName());
    }

    @Test
    public void sdkInfoWithTheWhitelistDbAloneDownloadsIt() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Only the bc entry is given. Its expected MD5 is that of an empty byte array, so only an
        // empty download passes the check.
        new VirusDbUpdater().scheduleDownloads(ctx, "{\"bc\":{\"url\":\"" + server.getBaseUrl() + "/db/v1_bc_1.bin\",\"md5\":\""
                + CloudScanServer.md5Hex(new byte[0]) + "\"}}");
        File whitelist = new File(VirusDbUpdater.getDbDir(ctx, false), "v1_bc_1.bin");
        // The download is asynchronous, so the test waits for the file to appear.
        AppTestSupport.waitFor(whitelist::exists);
    }
}
