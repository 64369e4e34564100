package listener;

import com.evbevan.booster.activity.appclean.CleanActivity;

import app.boost.CleanThread;

/**
 * The clean thread's listener; its tasks reach the screen through activity.
 */
public class CleanResultListener implements CleanThread.CleanListener {
    public final CleanActivity activity;

    /**
     * No callback is overridden here, so every event keeps CleanThread.CleanListener's own
     * behaviour.
     */
    public CleanResultListener(CleanActivity activity) {
        this.activity = activity;
    }
}
