/*
 * Click listener that opens the battery screen from the analysis activity, then finishes the
 * analysis activity so it leaves the stack.
 */
package ui.sensitive;

import android.view.View;

import com.evbevan.booster.activity.BatteryActivity;
import com.evbevan.booster.activity.sensitive.AppAnalysisActivity;

public class BatteryClickListener implements View.OnClickListener {
    public final AppAnalysisActivity activity;

    public BatteryClickListener(AppAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BatteryActivity.open(activity);
        activity.finish();
    }
}
