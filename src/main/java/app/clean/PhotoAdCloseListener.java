/*
 * Continues the photo screen after the Picture interstitial: a failed show and a closed ad both
 * call the activity's startScan.
 */
package app.clean;

import com.evbevan.booster.activity.appclean.clean.CleanPhotoActivity;

import callback.AdCallback;

public class PhotoAdCloseListener implements AdCallback {

    public final CleanPhotoActivity activity;

    public PhotoAdCloseListener(CleanPhotoActivity activity) {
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
