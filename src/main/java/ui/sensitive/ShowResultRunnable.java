/*
 * Polls every 200 ms on activity.mHandler until isFindSensitive is true, then switches the
 * activity to view state 2. Each retry posts a new instance.
 */
package ui.sensitive;

import com.evbevan.booster.activity.sensitive.AppAnalysisActivity;

public class ShowResultRunnable implements Runnable {
    public final AppAnalysisActivity activity;

    public ShowResultRunnable(AppAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFindSensitive) {
            activity.setViewState(2);
        } else {
            activity.mHandler.postDelayed(new ShowResultRunnable(activity), 200);
        }
    }
}
