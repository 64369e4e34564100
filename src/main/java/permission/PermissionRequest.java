package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

/**
 * Asks the system for runtime permissions on behalf of an activity or a fragment. The answer
 * comes back to the target's onRequestPermissionsResult with requestCode, which hands it on to
 * the target's @PermissionYes / @PermissionNo methods.
 */
public class PermissionRequest {
    public final Activity activity;
    public final Fragment fragment;
    /**
     * The code the answer comes back with; 0 until set.
     */
    public int requestCode;
    /**
     * Starts empty; permission and setPermissions replace the whole array.
     */
    public String[] permissions = new String[0];

    public PermissionRequest(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PermissionRequest(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Returns this, so calls chain, e.g. permission(a, b).start().
     */
    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public void start() {
        // With a fragment the answer goes to the fragment's onRequestPermissionsResult; the
        // activity is used only when no fragment was given.
        if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public void send() {
        start();
    }
}
