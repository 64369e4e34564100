package actions;

import android.content.Context;

import com.evbevan.booster.activity.PhoneBoostActivity;

import java.util.List;

import app.cleaner.AppItem;
import app.cleaner.AppScanner;

/**
 * Step 1's worker: lists the user apps that can be stopped, all ticked, then shows the list on the
 * main thread.
 */
public final class ScanWorkerTask implements Runnable {
    public final PhoneBoostActivity activity;

    public ScanWorkerTask(PhoneBoostActivity activity) {
        this.activity = activity;
    }

    /** The user apps that can be stopped, all ticked; the CPU and battery scans list them the same way. */
    public static List<AppItem> tickedApps(Context context) {
        List<AppItem> apps = AppScanner.getCleanableApps(context);
        for (AppItem app : apps) {
            app.selected = true;
        }
        return apps;
    }

    @Override
    public void run() {
        // Runs on the worker thread; only the posted part touches the activity's lists.
        List<AppItem> apps = tickedApps(activity);
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                // Clearing first makes a new scan replace the earlier results instead of adding to
                // them.
                activity.foundApps.clear();
                activity.foundApps.addAll(apps);
                // Called directly, not posted again, so step 4 follows in the same main-thread
                // pass.
                new ScanDelayTask(activity).run();
            }
        });
    }
}
