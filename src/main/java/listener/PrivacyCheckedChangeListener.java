package listener;

import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;

import com.evbevan.booster.activity.loading.PrivacyActivity;

import booster.permission.Permissions;

/**
 * Consent box on the privacy screen: checking it asks for storage access with request code 100,
 * whose result reaches the @PermissionYes(100) / @PermissionNo(100) methods of the activity.
 */
public class PrivacyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PrivacyActivity activity;

    public PrivacyCheckedChangeListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking asks nothing and does not withdraw a permission already granted.
        if (isChecked) {
            // 100 has to match the codes in the activity's @PermissionYes and @PermissionNo
            // annotations.
            ActivityCompat.requestPermissions(activity, Permissions.STORAGE_PERMISSIONS, 100);
        }
    }
}
