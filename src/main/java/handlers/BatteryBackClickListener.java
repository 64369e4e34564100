package handlers;

import android.app.Dialog;
import android.view.View;

import com.evbevan.booster.activity.BatteryActivity;

import app.ui.dialog.NativeAdDialog;

/**
 * The back icon: asks through the exit dialog whether to stop.
 */
public final class BatteryBackClickListener implements View.OnClickListener {
    public final BatteryActivity activity;

    public BatteryBackClickListener(BatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new NativeAdDialog(activity, new BatteryExitDialogCallback(activity));
        // show() can throw if the activity window is gone. The exception is ignored and no dialog
        // appears.
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }
}
