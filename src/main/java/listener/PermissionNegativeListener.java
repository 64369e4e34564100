package listener;

import android.content.DialogInterface;

import com.evbevan.booster.activity.loading.PrivacyActivity;

/**
 * "Cancel" button of the permission-denied dialog: goes on without storage access.
 */
public class PermissionNegativeListener implements DialogInterface.OnClickListener {
    public final PrivacyActivity activity;

    public PermissionNegativeListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed before the next dialog is shown, so the two are not on screen together.
        dialog.dismiss();
        activity.showDialog();
    }
}
