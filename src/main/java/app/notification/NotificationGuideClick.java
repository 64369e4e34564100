/*
 * Handles the guide screen's main button by checking notification listener access. With access it
 * moves on to the notification settings; without it, it opens the system listener settings with a
 * guide dialog shown on top.
 */
package app.notification;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationGuideActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;

import util.SizeUtils;

public final class NotificationGuideClick implements View.OnClickListener {
    public final NotificationGuideActivity activity;

    public NotificationGuideClick(final NotificationGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With access already granted the settings open; otherwise the listener settings screen
        // and the guide dialog below.
        if (SizeUtils.isNotificationListenerEnabled(activity)) {
            SizeUtils.onNotificationAccessGranted(activity);
            NotificationSettingActivity.startActivity(activity);
            activity.finish();
            return;
        }
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // Request code 1001 comes back with the result when the user returns from the system
        // settings.
        activity.startActivityForResult(intent, 1001);
        // OpenGuideDialogTask runs one second later on the calling thread's looper, after the
        // settings screen has been requested.
        new Handler().postDelayed(new OpenGuideDialogTask(activity), 1000L);
    }

}
