package actions;

import com.evbevan.booster.activity.PhoneBoostActivity;

import app.cleaner.AppItem;

/**
 * One step of step 2's walk: shows the app being optimized.
 */
public final class AppScanUpdateTask implements Runnable {
    public final PhoneBoostActivity activity;
    public final AppItem item;

    /**
     * Sets a view, so the task has to run on the main thread, as Android views require.
     */
    public AppScanUpdateTask(PhoneBoostActivity activity, AppItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        activity.binding.rightIcon.setImageDrawable(item.icon);
    }
}
