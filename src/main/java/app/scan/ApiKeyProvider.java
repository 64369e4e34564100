package app.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the cloud scan API key from the app's manifest meta-data "TRUSTLOOK_CLIENT_KEY"; an app
 * without one sends an empty key.
 */
public class ApiKeyProvider {
    public static String getApiKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // getString gives null when the entry is missing or holds a non-string value, such
                // as a number.
                String key = info.metaData.getString("TRUSTLOOK_CLIENT_KEY");
                if (key != null) {
                    return key;
                }
            }
        } catch (Exception e) {
        }
        // Also reached when the package lookup or the meta-data read throws.
        return "";
    }
}
