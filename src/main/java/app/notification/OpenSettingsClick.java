/*
 * Click handler on the notification list screen that opens the notification settings through
 * NotificationSettingActivity.startActivity, without finishing the list activity.
 */
package app.notification;

import android.view.View;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationListActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;

public final class OpenSettingsClick implements View.OnClickListener {
    public final NotificationListActivity activity;

    public OpenSettingsClick(final NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NotificationSettingActivity.startActivity(activity);
    }
}
