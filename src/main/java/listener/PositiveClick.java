package listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.evbevan.booster.activity.main.Fragment_Home;

/**
 * "Grant" button of the home screen's permission-denied dialog: opens this app's system settings
 * page with request code 1; on return the fragment checks the permissions again and scans.
 */
public class PositiveClick implements DialogInterface.OnClickListener {
    public final Fragment_Home fragment;

    public PositiveClick(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // requireContext() throws if the fragment is detached, whereas getContext() in the tile
        // listeners gives null.
        intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
        // Started from the fragment, so the result comes back to the fragment's onActivityResult
        // with code 1.
        fragment.startActivityForResult(intent, 1);
    }
}
