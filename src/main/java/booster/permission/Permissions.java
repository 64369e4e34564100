/*
 * Groups the read and write external-storage permission names in one shared array.
 */
package booster.permission;

import android.Manifest;

public class Permissions {

    public static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    

}
