package listener;

import android.view.View;

import com.evbevan.booster.activity.WebActivity;
import com.evbevan.booster.activity.loading.PrivacyActivity;

/**
 * Policy link on the privacy screen: opens the policy page.
 */
public class PrivacyTextTwoClickListener implements View.OnClickListener {
    public final PrivacyActivity activity;

    public PrivacyTextTwoClickListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the same page as the other policy link; no URL is passed from here.
        WebActivity.open(activity);
    }
}
