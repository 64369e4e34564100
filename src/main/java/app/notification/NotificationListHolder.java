/*
 * Holds a single reference to a NotificationListActivity and has no behaviour of its own.
 */
package app.notification;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationListActivity;

public final class NotificationListHolder {
    public final NotificationListActivity activity;

    public NotificationListHolder(final NotificationListActivity activity) {
        this.activity = activity;
    }
}
