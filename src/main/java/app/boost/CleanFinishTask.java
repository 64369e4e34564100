/*
 * Posted when a clean pass ends, it opens the completion screen, zeroes the shown junk size, stops
 * the activity's scan task and closes the cleaning activity.
 */
package app.boost;

import com.evbevan.booster.activity.appclean.CleanActivity;
import com.evbevan.booster.activity.appclean.CleanCompleteActivity;

import listener.CleanResultListener;

public class CleanFinishTask implements Runnable {
    public final CleanThread thread;
    public final CleanThread.CleanListener listener;

    public CleanFinishTask(CleanThread cleanThread, CleanThread.CleanListener cleanListener) {
        this.thread = cleanThread;
        this.listener = cleanListener;
    }

    public void run() {
        // Assumes the listener is a CleanResultListener; any other type throws ClassCastException.
        CleanResultListener callback = (CleanResultListener) this.listener;
        // The completion screen is skipped if the activity is already finishing, but the reset and
        // finish below still run.
        if (!callback.activity.isFinishing()) {
            CleanCompleteActivity.open(callback.activity, callback.activity.memoryPercent, callback.activity.storagePercent, callback.activity.boostedAmount);
        }
        callback.activity.totalSize = 0;
        CleanActivity.updateSizeDisplay(callback.activity);
        JunkScanner scanner = callback.activity.scanTask;
        // Marks the scan task cancelled and drops its listener so it no longer holds this
        // activity's callback.
        scanner.cancelled = true;
        scanner.listener = null;
        callback.activity.finish();
    }
}
