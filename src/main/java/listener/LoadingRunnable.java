package listener;

import com.evbevan.booster.activity.loading.LoadingActivity;
import com.evbevan.booster.ad.InterPos;

import ad.manager.AdManager;

/**
 * Splash progress: every 50 ms the bar moves one step; once the interstitial is ready or the bar
 * is full, the splash hands over to showInsertAd.
 */
public class LoadingRunnable implements Runnable {
    public final LoadingActivity activity;

    public LoadingRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // counter is also the bar value and rises by one per run, so a full bar takes about 5 s
        // (100 × 50 ms).
        activity.counter++;
        activity.binding.progressBar.setProgress(activity.counter);
        // No reschedule once either condition holds, so showInsertAd ends the chain. An index
        // above -1 counts as a ready ad.
        if (activity.counter >= 100 || AdManager.getInstance().findReadyIndex(InterPos.Loading) > -1) {
            activity.showInsertAd();
        } else {
            activity.handler.postDelayed(this, 50);
        }
    }
}
