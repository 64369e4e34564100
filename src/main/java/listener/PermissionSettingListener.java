package listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.evbevan.booster.activity.appclean.CleanActivity;

/**
 * Opens the app's settings page; CleanActivity checks the storage permissions again when request
 * code 1 returns.
 */
public final class PermissionSettingListener implements DialogInterface.OnClickListener {
    public final CleanActivity activity;

    public PermissionSettingListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI opens the settings page of this app.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Request code 1 is the one the activity checks on return before it tests the storage
        // permissions again.
        activity.startActivityForResult(intent, 1);
    }
}
