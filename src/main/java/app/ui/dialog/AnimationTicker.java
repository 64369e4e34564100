/*
 * Scheduler tick that posts a StartAnimationTask to the dialog's handler, so the arrow animation
 * starts on the handler's thread.
 */
package app.ui.dialog;

// 动画启动任务
public final class AnimationTicker implements Runnable {

    public final AutoSwitchDialog owner;

    public AnimationTicker(AutoSwitchDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void run() {
        owner.handler.post(new StartAnimationTask(owner));
    }
}
