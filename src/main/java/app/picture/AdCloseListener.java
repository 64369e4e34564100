/*
 * Ad callback for the picture item screen that starts the activity's scan whether the ad finishes
 * or is closed, so the scan runs after the ad either way.
 */
package app.picture;

import callback.AdCallback;
import com.evbevan.booster.activity.function.picture.CleanPictureItemActivity;

public class AdCloseListener implements AdCallback {
    public final CleanPictureItemActivity activity;

    public AdCloseListener(CleanPictureItemActivity cleanPictureItemActivity) {
        activity = cleanPictureItemActivity;
    }

    @Override
    public void onAdFinished() {
        activity.startScan();
    }

    @Override
    public void onClose() {
        activity.startScan();
    }
}
