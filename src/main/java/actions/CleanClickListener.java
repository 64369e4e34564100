package actions;

import android.view.View;

import com.evbevan.booster.activity.PhoneBoostActivity;

/**
 * The button under the list: starts step 2, the walk over the selected apps.
 */
public final class CleanClickListener implements View.OnClickListener {
    public final PhoneBoostActivity activity;

    public CleanClickListener(PhoneBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each tap asks for step 2; nothing here checks whether any app is selected.
        activity.setScanState(2);
    }
}
