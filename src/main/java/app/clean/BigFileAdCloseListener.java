/*
 * Continues the big-file screen after the interstitial ad ends: a failed show and a closed ad both
 * call the activity's startScan, so the flow goes on either way.
 */
package app.clean;

import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;

import callback.AdCallback;

public class BigFileAdCloseListener implements AdCallback {

    public final CleanBigFileActivity activity;

    public BigFileAdCloseListener(CleanBigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowFailed() {
        activity.startScan();
    }

    @Override
    public void onClose() {
        activity.startScan();
    }
}
