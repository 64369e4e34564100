package handlers;

import com.evbevan.booster.activity.CpuActivity;

/**
 * Ends step 1 and shows the list of found apps (step 4).
 */
public final class CpuScanFinishTask implements Runnable {
    public final CpuActivity activity;

    public CpuScanFinishTask(CpuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The scan can end after the screen is closed; no step is shown then.
        if (!activity.isFinishing()) {
            activity.showStep(4);
        }
    }
}
