package handlers;

import com.evbevan.booster.activity.BatteryActivity;
import com.evbevan.booster.activity.main.MainActivity;

import callback.ConfirmCallback;

/**
 * Exit dialog: confirming stops the flow and returns to the main screen.
 */
public final class BatteryExitDialogCallback extends ConfirmCallback {
    public final BatteryActivity activity;

    public BatteryExitDialogCallback(BatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Opens the main screen before finishing, so there is always a screen to return to.
        MainActivity.open(activity);
        activity.finish();
    }
}
