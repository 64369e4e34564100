/*
 * Click handler that closes the notification list screen by finishing the NotificationListActivity
 * passed in.
 */
package app.notification;

import android.view.View;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationListActivity;

public final class NotificationListCloseListener implements View.OnClickListener {
    public final NotificationListActivity activity;

    public NotificationListCloseListener(final NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
