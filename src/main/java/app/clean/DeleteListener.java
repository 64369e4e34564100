/*
 * Confirm handler for the photo screen: confirming shows the Picture interstitial with a
 * PhotoAdCloseListener, which calls startScan when the ad closes or fails to show.
 */
package app.clean;

import com.evbevan.booster.activity.appclean.clean.CleanPhotoActivity;
import com.evbevan.booster.ad.InterPos;

import ad.manager.AdManager;
import callback.ConfirmCallback;

public class DeleteListener extends ConfirmCallback {

    public final CleanPhotoActivity activity;

    public DeleteListener(CleanPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AdManager.getInstance().showAd(activity, InterPos.Picture, new PhotoAdCloseListener(activity));
    }

    @Override
    public void onCancel() {

    }
}
