package handlers;

import com.evbevan.booster.activity.BatteryActivity;

import app.cleaner.AppItem;

/**
 * One step of step 2's walk: shows the app being optimized.
 */
public final class BatteryLoopItemTask implements Runnable {
    public final BatteryActivity activity;
    public final AppItem item;

    public BatteryLoopItemTask(BatteryActivity activity, AppItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        // Changes a view, so it must run on the main thread.
        activity.binding.imageTwo.setImageDrawable(item.icon);
    }
}
