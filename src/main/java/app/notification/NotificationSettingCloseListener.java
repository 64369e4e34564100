/*
 * Click handler that closes the notification settings screen by finishing the
 * NotificationSettingActivity it holds.
 */
package app.notification;

import android.view.View;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;

public final class NotificationSettingCloseListener implements View.OnClickListener {
    public final NotificationSettingActivity activity;

    public NotificationSettingCloseListener(final NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
