/*
 * Starts the animation held in the guide dialog's animation field on its animView.
 */
package app.notification;

import com.evbevan.booster.activity.function.toolkits.notification.GuideDialogActivity;

public final class StartAnimateTask implements Runnable {
    public final GuideDialogActivity activity;

    public StartAnimateTask(final GuideDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.animView.startAnimation(activity.animation);
    }
}
