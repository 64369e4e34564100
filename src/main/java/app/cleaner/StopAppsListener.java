package app.cleaner;

import android.util.Log;

/**
 * Hears ProcessCleaner stop the boost, cooler and battery-saver screens' selected apps; the screens
 * show their own walk, so this only logs each stopped app.
 */
public class StopAppsListener implements ProcessCleaner.CleanListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress, int total, AppItem app) {
        // app must be non-null because its packageName is read; the line reads like "stopped
        // <package> (3/5)".
        Log.d("ProcessCleaner", "stopped " + app.packageName + " (" + progress + "/" + total + ")");
    }

    @Override
    public void onFinished(int totalClean) {
    }
}
