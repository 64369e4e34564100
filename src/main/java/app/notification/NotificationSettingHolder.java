/*
 * Wraps a NotificationSettingActivity so that LoadInstalledAppsTask can deliver its finished app
 * list to it.
 */
package app.notification;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;

public final class NotificationSettingHolder {
    public final NotificationSettingActivity activity;

    public NotificationSettingHolder(final NotificationSettingActivity activity) {
        this.activity = activity;
    }
}
