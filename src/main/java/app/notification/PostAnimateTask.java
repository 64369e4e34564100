/*
 * Queues a StartAnimateTask on the guide dialog's handler, so the animation starts on a later pass
 * of that handler's message loop.
 */
package app.notification;

import com.evbevan.booster.activity.function.toolkits.notification.GuideDialogActivity;

public final class PostAnimateTask implements Runnable {
    public final GuideDialogActivity activity;

    public PostAnimateTask(final GuideDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.post(new StartAnimateTask(activity));
    }
}
