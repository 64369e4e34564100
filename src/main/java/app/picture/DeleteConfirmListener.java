/*
 * Confirm-dialog callback on the picture item screen that shows the Picture interstitial through
 * AdManager. An AdCloseListener then starts the activity's scan once that ad finishes or is
 * closed.
 */
package app.picture;

import ad.manager.AdManager;
import callback.ConfirmCallback;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.activity.function.picture.CleanPictureItemActivity;

import java.util.Objects;

public class DeleteConfirmListener extends ConfirmCallback {
    public final CleanPictureItemActivity activity;

    public DeleteConfirmListener(CleanPictureItemActivity cleanPictureItemActivity) {
        super();
        this.activity = cleanPictureItemActivity;
    }

    @Override
    public void showAd() {
        // Throws a NullPointerException here, before AdManager is reached, if no activity was
        // given.
        Objects.requireNonNull(activity);
        AdManager.getInstance().showAd(activity, InterPos.Picture, new AdCloseListener(activity));
    }

    @Override
    public void onAdLoadFailed() {
    }
}
