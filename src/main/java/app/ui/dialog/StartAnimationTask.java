/*
 * Runs on the dialog's handler thread and restarts the slide animation on the dialog's arrow icon
 * each time it is posted.
 */
package app.ui.dialog;

public final class StartAnimationTask implements Runnable {

    public final AutoSwitchDialog owner;

    public StartAnimationTask(AutoSwitchDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void run() {
        owner.arrowIcon.startAnimation(owner.slideAnimation);
    }
}
