/*
 * Click handler for the close control of the notification guide screen; it only finishes the
 * NotificationGuideActivity given at construction.
 */
package app.notification;

import android.view.View;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationGuideActivity;

public final class NotificationGuideCloseListener implements View.OnClickListener {
    public final NotificationGuideActivity activity;

    public NotificationGuideCloseListener(final NotificationGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
