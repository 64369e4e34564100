package listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.evbevan.booster.activity.loading.PrivacyActivity;

/**
 * "Grant" button of the permission-denied dialog: opens this app's system settings page with
 * request code 1; the return goes on to the ad step in onActivityResult.
 */
public class PermissionPositiveListener implements DialogInterface.OnClickListener {
    public final PrivacyActivity activity;

    public PermissionPositiveListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI opens the settings page of this app rather than a list of apps.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // The user's choice on that page is seen only on return, under request code 1 in
        // onActivityResult.
        activity.startActivityForResult(intent, 1);
    }
}
