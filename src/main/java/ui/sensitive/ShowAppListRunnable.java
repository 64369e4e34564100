/*
 * Polls every 200 ms on activity.mHandler until listLoaded is true, then switches the activity to
 * view state 2. Each retry posts a new instance.
 */
package ui.sensitive;

import com.evbevan.booster.activity.sensitive.SensitiveActivity;

public class ShowAppListRunnable implements Runnable {
    public final SensitiveActivity activity;

    public ShowAppListRunnable(SensitiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.listLoaded) {
            activity.setViewState(2);
        } else {
            activity.mHandler.postDelayed(new ShowAppListRunnable(activity), 200);
        }
    }
}
