package listener;

import com.evbevan.booster.activity.loading.PrivacyActivity;

import callback.AdCallback;

/**
 * After the privacy interstitial, shown or not, the app goes on to the auto-scan screen.
 */
public class PrivacyAdCallback implements AdCallback {
    public final PrivacyActivity activity;

    public PrivacyAdCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        // Failure and close both go on, so a missing ad does not stop the flow.
        PrivacyActivity.finishAndContinue(activity);
    }

    @Override
    public void onClose() {
        PrivacyActivity.finishAndContinue(activity);
    }
}
