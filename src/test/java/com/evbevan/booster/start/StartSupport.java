package com.evbevan.booster.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AppOpsManager;
import android.os.Environment;
import android.os.Process;
import android.content.Intent;

import com.evbevan.booster.AppTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.boost.DefaultPrefs;
import booster.permission.Permissions;
import booster.permission.UnlockManager;

/** Small helpers shared by the start-area tests. */
final class StartSupport {

    private StartSupport() {
    }

    /** Each test is a fresh install in a fresh process: the app's static state starts empty. */
    static void freshProcess() {
        DefaultPrefs.prefs = null;
        UnlockManager.adConfig = null;
        UnlockManager.unlockBigFile = true;
        UnlockManager.unlockNor = true;
        UnlockManager.showAds = true;
        // a device's primary storage: mounted, and no "all files access" until the user turns it on
        ShadowEnvironment.addExternalDir("emulated");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        setAllFilesAccess(AppOpsManager.MODE_DEFAULT);
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.STORAGE_PERMISSIONS);
    }

    /** The user turned on "all files access" for the app (Android 11+). */
    static void grantAllFilesAccess() {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    private static void setAllFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), app.getPackageName(), mode);
    }

    /** Writes {@code size} bytes of cache for another app, where the junk scan looks (Android/data/<pkg>/cache). */
    static void writeJunk(String pkg, int size) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // the scanner's rule: <path before our package>/<pkg>/<path after our package>
        String cache = app.getExternalCacheDir().getAbsolutePath();
        int at = cache.indexOf(app.getPackageName());
        File dir = new File(new File(cache.substring(0, at), pkg), cache.substring(at + app.getPackageName().length()));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "junk.tmp"))) {
            out.write(new byte[size]);
        }
    }

    /** Simple name of the activity that {@code from} starts next. */
    static String nextScreen(Activity from) {
        Intent intent = AppTestSupport.nextIntent(from);
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
