/*
 * Builds the app list for the notification settings screen and posts the result with
 * runOnUiThread, so it can run on a worker thread. It collects each launchable package across all
 * user profiles and looks up its label, icon and stored switch state. It then sorts the apps into
 * third-party apps and apps named in the white-apps resource. The list opens with a third-party
 * header and its apps; a system header and its apps follow only when at least one such app exists.
 */
package app.notification;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.os.UserManager;
import android.text.TextUtils;

import com.evbevan.booster.R;
import model.AppNotificationItem;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public final class LoadInstalledAppsTask implements Runnable {
    public final Context context;
    public final NotificationSettingHolder holder;

    public LoadInstalledAppsTask(final Context context, final NotificationSettingHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void run() {
        Context ctx = context;
        NotificationSettingHolder ref = holder;
        List<AppNotificationItem> otherItems = new ArrayList<>();
        List<AppNotificationItem> whiteItems = new ArrayList<>();
        String pkgName = ctx.getPackageName();
        // apps serves only the duplicate check and pkgs the later loop; both receive the same
        // names in the same order.
        List<String> apps = new ArrayList<>();
        List<String> pkgs = new ArrayList<>();
        UserManager userManager = (UserManager) ctx.getSystemService(Context.USER_SERVICE);
        List<UserHandle> userHandles = userManager.getUserProfiles();
        LauncherApps launcherApps = (LauncherApps) ctx.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        for (UserHandle userHandle : userHandles) {
            // A null package filter returns every launcher activity of that profile, so an app
            // with several launcher activities appears several times.
            List<LauncherActivityInfo> activityInfoList = launcherApps.getActivityList(null, userHandle);
            if (activityInfoList == null || activityInfoList.size() <= 0) {
                continue;
            }
            for (LauncherActivityInfo info : activityInfoList) {
                String packageName = info.getComponentName().getPackageName();
                // Skips this app's own package and packages already seen, including the same
                // package found again in another profile.
                if (TextUtils.equals(packageName, pkgName) || apps.contains(packageName)) {
                    continue;
                }
                apps.add(packageName);
                pkgs.add(packageName);
            }
        }

        // If the white-apps resource can't be read, no app rows are built and only the third-party
        // header is shown. A failure partway through keeps the rows built so far.
        try {
            List<String> whiteApps = WhiteAppsParser.readWhiteApps(ctx);
            for (String pkg : pkgs) {
                AppNotificationItem item = new AppNotificationItem();
                PackageManager pm = ctx.getPackageManager();
                String label;
                try {
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
                    label = pm.getApplicationLabel(applicationInfo).toString();
                    item.icon = pm.getApplicationIcon(applicationInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that can't be found still gets a row, with an empty label and no
                    // icon.
                    label = "";
                }
                item.label = label;
                item.packageName = pkg;
                // This is the stored per-package switch, the same one the toggle listeners write.
                item.enabled = SizeUtils.getAppSwitch(ctx, pkg);
                if (whiteApps.contains(pkg)) {
                    item.isSystem = true;
                    whiteItems.add(item);
                } else {
                    item.isSystem = false;
                    otherItems.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<AppNotificationItem> appItems = new ArrayList<>();
        AppNotificationItem other = new AppNotificationItem();
        other.isSystem = false;
        other.isHeader = true;
        other.label = ctx.getString(R.string.notification_third_apps);
        AppNotificationItem system = new AppNotificationItem();
        system.isSystem = true;
        system.isHeader = true;
        system.label = ctx.getString(R.string.notification_social_apps);
        appItems.add(other);
        appItems.addAll(otherItems);
        // The system header is added only when at least one white-listed app is installed and has
        // a launcher activity.
        if (whiteItems.size() > 0) {
            appItems.add(system);
            appItems.addAll(whiteItems);
        }
        // With no holder the list is built but never delivered.
        if (ref != null) {
            NotificationSettingActivity activity = ref.activity;
            // appItems is filled on the UI thread, right before ShowAppsListTask reports the insert.
            activity.runOnUiThread(() -> {
                activity.appItems.addAll(appItems);
                new ShowAppsListTask(activity).run();
            });
        }
    }

}
