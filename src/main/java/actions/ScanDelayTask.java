package actions;

import com.evbevan.booster.activity.PhoneBoostActivity;

/**
 * Ends step 1 and shows the list of found apps (step 4).
 */
public final class ScanDelayTask implements Runnable {
    public final PhoneBoostActivity activity;

    public ScanDelayTask(PhoneBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A closing screen is left alone, so a late run does not start step 4.
        if (!activity.isFinishing()) {
            activity.setScanState(4);
        }
    }
}
