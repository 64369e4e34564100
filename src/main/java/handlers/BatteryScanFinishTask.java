package handlers;

import com.evbevan.booster.activity.BatteryActivity;

/**
 * Ends step 1 and shows the list of found apps (step 4).
 */
public final class BatteryScanFinishTask implements Runnable {
    public final BatteryActivity activity;

    public BatteryScanFinishTask(BatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips the step change if the activity is already closing.
        if (!activity.isFinishing()) {
            activity.showStep(4);
        }
    }
}
