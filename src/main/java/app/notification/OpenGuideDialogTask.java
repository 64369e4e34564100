/*
 * Starts the guide dialog as a new task and sends message 1003 to the guide activity's handler 200
 * ms later, creating that handler on first use.
 */
package app.notification;

import android.content.Intent;

import com.evbevan.booster.activity.function.toolkits.notification.GuideDialogActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationGuideActivity;

public final class OpenGuideDialogTask implements Runnable {
    public final NotificationGuideActivity activity;

    public OpenGuideDialogTask(final NotificationGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent dialogIntent = new Intent(activity, GuideDialogActivity.class);
        dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(dialogIntent);
        if (activity.handler == null) {
            activity.handler = new NotificationGuideActivity.GuideHandler(activity);
        }
        // Clearing any pending 1003 first means repeated runs leave only one delivery queued.
        activity.handler.removeMessages(1003);
        activity.handler.sendEmptyMessageDelayed(1003, 200L);
    }
}
