/*
 * Fills the activity's scanResults with the label and icon of installed non-system apps, stopping
 * once the list holds eight entries.
 */
package antivirus;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.evbevan.booster.activity.antivirus.AntivirusActivity;

import model.AppListItem;

import java.util.Objects;

public final class UserAppsLoadTask implements Runnable {
    public final AntivirusActivity activity;

    public UserAppsLoadTask(AntivirusActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AntivirusActivity antivirusActivity = this.activity;
        Objects.requireNonNull(antivirusActivity);
        try {
            // Flag 0 asks for no extra package details; label and icon are loaded from each
            // package's applicationInfo.
            for (PackageInfo packageInfo : antivirusActivity.getPackageManager().getInstalledPackages(0)) {
                // System apps are skipped.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    String appName = packageInfo.applicationInfo.loadLabel(antivirusActivity.getPackageManager()).toString();
                    Drawable icon = packageInfo.applicationInfo.loadIcon(antivirusActivity.getPackageManager());
                    antivirusActivity.scanResults.add(new AppListItem(appName, icon));
                }
                // The check runs after every package, system ones included. If the list already
                // held 8 or more before this ran, one more app may still be added before the first
                // check returns.
                if (antivirusActivity.scanResults.size() >= 8) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
