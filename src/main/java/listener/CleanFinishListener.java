package listener;

import android.animation.Animator;

import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.appclean.CleanAnimtorActivity;

/**
 * When the second clean animation ends, opens the result screen and closes the animation screen.
 */
public final class CleanFinishListener implements Animator.AnimatorListener {
    public final CleanAnimtorActivity activity;

    public CleanFinishListener(CleanAnimtorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // If the screen is already finishing, the result screen is not opened.
        if (!activity.isFinishing()) {
            // The result screen is started first, with the key "channel_cache"; this screen
            // finishes after that.
            FourCompleteActivity.open(activity, "channel_cache");
            activity.finish();
        }
    }

    /**
     * Android calls onAnimationEnd after a cancel as well, so a cancelled animation still leads to
     * the result screen.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
