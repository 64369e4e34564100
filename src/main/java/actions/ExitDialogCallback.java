package actions;

import com.evbevan.booster.activity.PhoneBoostActivity;
import com.evbevan.booster.activity.main.MainActivity;

import callback.ConfirmCallback;

/**
 * Exit dialog: confirming stops the flow and returns to the main screen.
 */
public final class ExitDialogCallback extends ConfirmCallback {
    public final PhoneBoostActivity activity;

    public ExitDialogCallback(PhoneBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The main screen is opened before this one finishes, so the user lands there rather than
        // on whatever lies below.
        MainActivity.open(activity);
        activity.finish();
    }
}
