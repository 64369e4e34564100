/*
 * Tells the settings adapter that every row from 0 to appItems.size() has changed, so all visible
 * rows are rebound.
 */
package app.notification;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;

public final class RefreshAdapterTask implements Runnable {
    public final NotificationSettingActivity activity;

    public RefreshAdapterTask(final NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.notifyItemRangeChanged(0, activity.appItems.size());
    }
}
