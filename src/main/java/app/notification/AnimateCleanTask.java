/*
 * Opens the clean-animation screen with the number of cleared notifications as its text argument,
 * then finishes the notification list activity.
 */
package app.notification;

import android.app.Activity;

import com.evbevan.booster.activity.appclean.CleanAnimtorActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationListActivity;

public final class AnimateCleanTask implements Runnable {
    public final NotificationListActivity activity;
    public final int count;

    public AnimateCleanTask(final NotificationListActivity activity, final int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void run() {
        Activity ctx = activity;
        // The count is passed as a string, so 7 becomes "7".
        CleanAnimtorActivity.open(ctx, false, "" + count);
        ctx.finish();
        ctx.finish();
    }
}
