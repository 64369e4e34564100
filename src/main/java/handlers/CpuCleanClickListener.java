package handlers;

import android.view.View;

import com.evbevan.booster.activity.CpuActivity;

/**
 * The button under the list: starts step 2, the walk over the selected apps.
 */
public final class CpuCleanClickListener implements View.OnClickListener {
    public final CpuActivity activity;

    public CpuCleanClickListener(CpuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This only switches to step 2; the walk uses whatever apps are ticked at this moment.
        activity.showStep(2);
    }
}
