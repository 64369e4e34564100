package handlers;

import com.evbevan.booster.activity.CpuActivity;
import com.evbevan.booster.activity.main.MainActivity;

import callback.ConfirmCallback;

/**
 * Exit dialog: confirming stops the flow and returns to the main screen.
 */
public final class CpuExitDialogCallback extends ConfirmCallback {
    public final CpuActivity activity;

    public CpuExitDialogCallback(CpuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The main screen is started while this activity still exists; only then does this one
        // finish.
        MainActivity.open(activity);
        activity.finish();
    }
}
