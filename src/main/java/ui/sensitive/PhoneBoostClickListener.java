/*
 * Click listener that opens the phone boost screen from the analysis activity, then finishes the
 * analysis activity so it leaves the stack.
 */
package ui.sensitive;

import android.view.View;

import com.evbevan.booster.activity.PhoneBoostActivity;
import com.evbevan.booster.activity.sensitive.AppAnalysisActivity;

public class PhoneBoostClickListener implements View.OnClickListener {
    public final AppAnalysisActivity activity;

    public PhoneBoostClickListener(AppAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhoneBoostActivity.open(activity);
        activity.finish();
    }
}
