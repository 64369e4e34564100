package handlers;

import com.evbevan.booster.activity.BatteryActivity;

import java.util.List;

import app.cleaner.AppItem;
import actions.ScanWorkerTask;

/**
 * Step 1's worker: lists the user apps that can be stopped, all ticked, then shows the list on the
 * main thread.
 */
public final class BatteryScanTask implements Runnable {
    public final BatteryActivity activity;

    public BatteryScanTask(BatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Built off the main thread. Only the posted block below touches the activity's list.
        List<AppItem> apps = ScanWorkerTask.tickedApps(activity);
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                // Replaces the list rather than appending, so a second scan does not duplicate
                // rows.
                activity.apps.clear();
                activity.apps.addAll(apps);
                new BatteryScanFinishTask(activity).run();
            }
        });
    }
}
