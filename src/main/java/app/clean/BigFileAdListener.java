/*
 * Confirm handler for the big-file dialog: confirming shows the Bigfile interstitial with a
 * BigFileAdCloseListener, which then calls startScan when the ad closes or fails to show.
 */
package app.clean;

import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;
import com.evbevan.booster.ad.InterPos;

import ad.manager.AdManager;
import callback.ConfirmCallback;

public class BigFileAdListener extends ConfirmCallback {

    public final CleanBigFileActivity activity;

    public BigFileAdListener(CleanBigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AdManager.getInstance().showAd(activity, InterPos.Bigfile, new BigFileAdCloseListener(activity));
    }

    /**
     * Cancelling neither shows the ad nor calls startScan.
     */
    @Override
    public void onCancel() {

    }
}
