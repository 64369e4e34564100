package app.cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppScanner {

    public static final List<String> whitelistPackages = new ArrayList<String>();

    public static final List<String> systemKeywords = new ArrayList<>();

    static {
        whitelistPackages.add("android");
        whitelistPackages.add("com.google.android.gsf");
        whitelistPackages.add("com.google.android.gsf.login");
        whitelistPackages.add("com.android.systemui");
        whitelistPackages.add("com.google.android.packageinstaller");
        whitelistPackages.add("com.android.settings");
        whitelistPackages.add("com.google.android.gms");
        systemKeywords.add("input");
        systemKeywords.add("time");
        systemKeywords.add("clock");
        systemKeywords.add("provider");
        systemKeywords.add("system");
        systemKeywords.add("launcher");
        systemKeywords.add("package");
    }

    public static List<AppItem> getCleanableApps(Context context) {
        List<String> whitelist = whitelistPackages;
        List<String> systemKeys = systemKeywords;
        List<AppItem> items = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        packages.size();
        if (packages.size() > 0) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo app = packages.get(i);
                int flags = app.applicationInfo.flags;
                if ((flags & ApplicationInfo.FLAG_STOPPED) <= 0
                        && ((flags & ApplicationInfo.FLAG_SYSTEM) <= 0)
                        && (flags & ApplicationInfo.FLAG_PERSISTENT) <= 0) {
                    boolean isSys = false;
                    if (systemKeys != null) {
                        for (String sysKey : systemKeys) {
                            if (app.packageName.contains(sysKey)) {
                                isSys = true;
                                break;
                            }
                        }
                    }
                    if (!isSys) {
                        if (whitelist != null && whitelist.contains(app.packageName)) {
                            continue;
                        }
                        if (context.getPackageName().equals(app.packageName)) {
                            continue;
                        }
                        try {
                            ApplicationInfo appInfo = pm.getApplicationInfo(app.packageName, 0);
                            items.add(new AppItem(appInfo.loadIcon(pm), appInfo.loadLabel(pm).toString(), app.packageName));
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        Collections.shuffle(items);
        if (items.size() < 30) {
            return items;
        }
        return items.subList(0, 30);
    }
}
