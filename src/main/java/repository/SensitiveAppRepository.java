package repository;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.provider.Settings;

import com.evbevan.booster.activity.function.toolkits.bean.SensitiveAppBean;
import com.evbevan.booster.activity.function.toolkits.bean.SensitivePermInfo;

import booster.permission.AnalysisConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the installed user apps with the permissions they request, split into normal and
 * sensitive (runtime, "dangerous") permissions, and opens an app's system settings.
 */
public class SensitiveAppRepository {
    public static SensitiveAppRepository instance;

    /** Runtime permissions, used when the system does not describe a permission. */
    public static final Set<String> SENSITIVE_PERMISSIONS = new HashSet<>(Arrays.asList(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_MEDIA_LOCATION,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.RECEIVE_MMS, Manifest.permission.RECEIVE_WAP_PUSH,
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.ADD_VOICEMAIL,
            Manifest.permission.USE_SIP, Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.BODY_SENSORS, Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS",
            "android.permission.NEARBY_WIFI_DEVICES", "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE"));

    /**
     * Synchronized, so two threads never create two instances.
     */
    public static synchronized SensitiveAppRepository getInstance() {
        if (instance == null) {
            instance = new SensitiveAppRepository();
        }
        return instance;
    }

    /**
     * The installed non-system apps other than this one, and the analysed app
     * (AnalysisConfig.analysedPackage) even when it is a system app, each with its requested
     * permissions.
     */
    public List<SensitiveAppBean> load(Context context) {
        List<SensitiveAppBean> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // GET_PERMISSIONS fills requestedPermissions and their flags; without it both stay null.
        for (PackageInfo packageInfo : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Skipped: entries without application info, system apps other than the analysed one,
            // and this app itself.
            if (appInfo == null || ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    && !packageInfo.packageName.equals(AnalysisConfig.analysedPackage))
                    || context.getPackageName().equals(packageInfo.packageName)) {
                continue;
            }
            SensitiveAppBean bean = new SensitiveAppBean();
            bean.packageName = packageInfo.packageName;
            // Loading labels and icons reads each app's resources and can be slow for many apps,
            // so load belongs off the main thread.
            bean.appName = appInfo.loadLabel(pm).toString();
            bean.icon = appInfo.loadIcon(pm);
            bean.permissions = new ArrayList<>();
            bean.sensitivePermissions = new ArrayList<>();
            String[] requested = packageInfo.requestedPermissions;
            // Apps that request no permissions still appear, with both lists empty.
            if (requested != null) {
                for (int i = 0; i < requested.length; i++) {
                    // The flags array is checked by length too, so a missing or shorter array
                    // counts as not granted.
                    boolean granted = packageInfo.requestedPermissionsFlags != null
                            && i < packageInfo.requestedPermissionsFlags.length
                            && (packageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0;
                    SensitivePermInfo perm = new SensitivePermInfo();
                    // Default title is the name's last part, e.g. "CAMERA" from
                    // "android.permission.CAMERA"; the system label replaces it when one exists.
                    perm.title = requested[i].substring(requested[i].lastIndexOf('.') + 1);
                    // 0 means granted, 1 not granted.
                    perm.status = granted ? 0 : 1;
                    boolean sensitive = SENSITIVE_PERMISSIONS.contains(requested[i]);
                    // A permission the system does not know throws NameNotFoundException; it keeps
                    // the short title and no description, and only the fixed list decides whether
                    // it is sensitive.
                    try {
                        PermissionInfo permissionInfo = pm.getPermissionInfo(requested[i], 0);
                        CharSequence label = permissionInfo.loadLabel(pm);
                        if (label != null && label.length() > 0) {
                            perm.title = label.toString();
                        }
                        CharSequence description = permissionInfo.loadDescription(pm);
                        perm.description = description == null ? null : description.toString();
                        // PROTECTION_MASK_BASE drops the flag bits, so a dangerous permission with
                        // extra flags still matches.
                        sensitive = sensitive || (permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    if (sensitive) {
                        bean.sensitivePermissions.add(perm);
                    } else {
                        bean.permissions.add(perm);
                    }
                }
            }
            apps.add(bean);
        }
        return apps;
    }

    /** Opens the system settings page of the app. */
    public void open(Context context, String packageName) {
        // The package URI picks which app's details page opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        // NEW_TASK lets this start from any context, not only an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the system settings page of the analysed app (AnalysisConfig.analysedPackage). */
    public void openSettings(Context context, String packageName) {
        // Same as open with the given package.
        open(context, packageName);
    }
}
