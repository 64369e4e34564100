package handlers;

import android.view.View;

import com.evbevan.booster.activity.BatteryActivity;

/**
 * The button under the list: starts step 2, the walk over the selected apps.
 */
public final class BatteryCleanClickListener implements View.OnClickListener {
    public final BatteryActivity activity;

    public BatteryCleanClickListener(BatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts the walk over whatever apps are selected right now.
        activity.showStep(2);
    }
}
