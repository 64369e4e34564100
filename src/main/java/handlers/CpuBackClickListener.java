package handlers;

import android.app.Dialog;
import android.view.View;

import com.evbevan.booster.activity.CpuActivity;

import app.ui.dialog.NativeAdDialog;

/**
 * The back icon: asks through the exit dialog whether to stop.
 */
public final class CpuBackClickListener implements View.OnClickListener {
    public final CpuActivity activity;

    public CpuBackClickListener(CpuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog's confirm goes to CpuExitDialogCallback. Any exception from show() is
        // dropped, so the click then does nothing.
        Dialog dialog = new NativeAdDialog(activity, new CpuExitDialogCallback(activity));
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }
}
