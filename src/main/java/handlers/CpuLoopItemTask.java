package handlers;

import com.evbevan.booster.activity.CpuActivity;

import app.cleaner.AppItem;

/**
 * One step of step 2's walk: shows the app being optimized.
 */
public final class CpuLoopItemTask implements Runnable {
    public final CpuActivity activity;
    public final AppItem item;

    public CpuLoopItemTask(CpuActivity activity, AppItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        // This touches a view, so it has to run on the main thread. It only swaps the icon and
        // leaves the app list unchanged.
        activity.binding.rightIcon.setImageDrawable(item.icon);
    }
}
