package actions;

import android.app.Dialog;
import android.view.View;

import com.evbevan.booster.activity.PhoneBoostActivity;

import app.ui.dialog.NativeAdDialog;

/**
 * The back icon: asks through the exit dialog whether to stop.
 */
public final class ScanStopListener implements View.OnClickListener {
    public final PhoneBoostActivity activity;

    public ScanStopListener(PhoneBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new NativeAdDialog(activity, new ExitDialogCallback(activity));
        // Showing can throw; the failure is swallowed and the tap then does nothing.
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }
}
