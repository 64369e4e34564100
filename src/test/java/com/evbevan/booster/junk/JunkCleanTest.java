package com.evbevan.booster.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.appclean.CleanActivity;
import com.evbevan.booster.activity.appclean.CleanCompleteActivity;
import com.evbevan.booster.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import app.boost.DefaultPrefs;
import app.boost.ResourceUtils;
import booster.permission.Permissions;

/**
 * Every test runs with the DeviceStorage shadow, so app caches sit at device paths under
 * Android/data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JunkCleanTest.DeviceStorage.class)
public class JunkCleanTest {

    /** Robolectric puts an app's external cache at <ext>/<pkg>-cache; a device at <ext>/Android/data/<pkg>/cache. */
    @Implements(Environment.class)
    public static class DeviceStorage extends ShadowEnvironment {
        /** External storage is not mounted: the app has no external cache. */
        static boolean unmounted;

        @Implementation
        protected static File[] buildExternalStorageAppCacheDirs(String pkg) {
            // An empty array, not null, stands for unmounted storage: the scan must then find no
            // cache and still end.
            if (unmounted) {
                return new File[0];
            }
            File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg + "/cache");
            // Made here so the directory exists when the scan lists it, as it would on a device.
            dir.mkdirs();
            return new File[]{dir};
        }
    }

    /**
     * Storage is granted before every test. The denied-permission test revokes it for its own run
     * only.
     */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void makeFile(File dir, String name, long length) throws Exception {
        dir.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(dir, name), "rw")) {
            f.setLength(length);
        }
    }

    @Test
    public void homeCleanMeasuresAppCachesAndCleansToResultScreen() throws Exception {
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data");
        // 3 << 20 is 3 MiB in this app's own cache.
        makeFile(new File(data, "com.evbevan.booster/cache"), "a.tmp", 3 << 20);
        // 2 MiB in another package's cache, one directory deeper, so the scan must recurse.
        // Together: 5 << 20 = 5,242,880 bytes.
        makeFile(new File(data, "com.demo/cache/sub"), "b.tmp", 2 << 20);

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total and 512 MiB (1 << 29) available give the memory figure a nonzero used share.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 29;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // 25,600 blocks, 12,800 of them free and available: storage is half used.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 25600, 12800, 12800);

        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "animation_view").performClick();
        CleanActivity clean = AppTestSupport.next(main);

        // The clean button is enabled only once the scan has ended, so this is the wait for the
        // scan.
        AppTestSupport.waitFor(() -> clean.binding.cleanButton.isEnabled());
        // Item 1 is the cache group. Its size is the sum of both cache files, 5 MiB.
        assertEquals(5 << 20, clean.items.get(1).size);
        assertTrue(AppTestSupport.texts(clean).toString(),
                AppTestSupport.texts(clean).contains(clean.getString(R.string.app_name) + " " + clean.getString(R.string.alredy_optimize)));
        RecyclerView list = clean.binding.recyclerView;
        assertEquals(5, list.getAdapter().getItemCount());
        // The cache row prints 5 MiB as "5.00".
        assertTrue(AppTestSupport.texts(list.getChildAt(1)).contains("5.00"));

        clean.binding.cleanButton.performClick();
        // The scan screen finishes itself once the clean is done and the result screen is opened.
        AppTestSupport.waitFor(() -> clean.isFinishing());
        assertEquals(0, clean.adapter.getItemCount());
        CleanCompleteActivity done = AppTestSupport.next(clean);
        // Lets the result screen's animation run to its end, after which layoutTwo is shown.
        AppTestSupport.idle(5000);
        assertEquals(View.VISIBLE, done.binding.layoutTwo.getVisibility());
        List<String> figures = AppTestSupport.texts(done);
        // The result screen must print the exact percentages the clean screen computed.
        assertTrue(figures.toString(), figures.containsAll(List.of(clean.memoryPercent + "%",
                clean.storagePercent + "%", clean.boostedAmount + "%")));
        assertTrue(clean.memoryPercent > 0 && clean.storagePercent >= 5);
        // The clean records its time under "CleanTime". The half-hour test depends on that key.
        assertFalse(DefaultPrefs.getInstance().readString("CleanTime", "").isEmpty());

        done.binding.layoutOne.performClick();
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextIntent(done).getComponent().getClassName());
    }

    @Test
    public void withoutAnExternalCacheTheScanStillEnds() {
        // The flag is static and outlives this test, so finally puts it back for the tests that
        // follow.
        DeviceStorage.unmounted = true;
        try {
            MainActivity main = AppTestSupport.launchMain();
            AppTestSupport.view(main, "animation_view").performClick();
            CleanActivity clean = AppTestSupport.next(main);
            AppTestSupport.waitFor(() -> clean.binding.cleanButton.isEnabled());
            assertEquals(0, clean.items.get(1).size);
        } finally {
            DeviceStorage.unmounted = false;
        }
    }

    @Test
    public void withinHalfAnHourOfACleanTheScanFindsNothing() {
        // A clean recorded just now means a fresh scan reports nothing to clean.
        DefaultPrefs.getInstance().writeString("CleanTime", ResourceUtils.currentDateTime());
        MainActivity main = AppTestSupport.launchMain();
        // The icon image opens the same scan as the animation.
        AppTestSupport.view(main, "icon_image").performClick();
        CleanActivity clean = AppTestSupport.next(main);
        AppTestSupport.waitFor(() -> clean.binding.cleanButton.isEnabled());
        assertEquals(0, clean.totalSize);
        assertEquals("0", clean.binding.sizeText.getText().toString());
    }

    @Test
    public void backKeyOnTheScanAsksBeforeLeaving() {
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "animation_view").performClick();
        CleanActivity clean = AppTestSupport.next(main);
        AppTestSupport.pressBack(clean);
        // Back does not leave at once: a dialog asks first and the screen stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(clean.isFinishing());

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(clean.isFinishing());
    }

    @Test
    public void deniedStorageAsksForSettingsAndGrantingStartsTheScan() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "animation_view").performClick();
        CleanActivity clean = AppTestSupport.next(main);
        String[] asked = Permissions.STORAGE_PERMISSIONS;
        // Storage is requested with code 100. The replies below must carry the same code to be
        // handled.
        assertEquals(100, shadowOf(clean).getLastRequestedPermission().requestCode);

        // Both permissions denied: a dialog sends the user to settings and the scan does not
        // start.
        clean.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppTestSupport.idle(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(clean.binding.cleanButton.isEnabled());

        // Granted in the shadow before the reply, so a permission check made on the reply sees the
        // grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        clean.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppTestSupport.waitFor(() -> clean.binding.cleanButton.isEnabled());
    }
}
