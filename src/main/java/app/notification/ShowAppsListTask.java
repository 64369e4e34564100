/*
 * Shows the loaded app list. It reports all appItems as inserted at position 0 and swaps the
 * progress bar for the list. If third-party apps are enabled, it applies that state again.
 */
package app.notification;

import android.view.View;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;

public final class ShowAppsListTask implements Runnable {
    public final NotificationSettingActivity activity;

    public ShowAppsListTask(final NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NotificationSettingActivity ctx = activity;
        ctx.adapter.notifyItemRangeInserted(0, ctx.appItems.size());
        ctx.binding.downloadProgressbar.setVisibility(View.GONE);
        ctx.binding.recyclerView.setVisibility(View.VISIBLE);
        if (ctx.thirdAppsEnabled) {
            ctx.setThirdAppsEnable(true);
        }
    }
}
