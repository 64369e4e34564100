/*
 * Process-wide static state and helpers shared across screens. It covers a single loading dialog,
 * due checks for periodic features based on stored timestamps, random limits derived from the
 * installed package count and cached, and entry points for the reward ad dialog. Every member is
 * static, so a value set by one screen stays visible to the others until changed. refreshState
 * clears only the two cached limits.
 */
package booster.permission;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import app.boost.DefaultPrefs;
import app.boost.FileUtils;
import app.boost.ResourceUtils;

import com.evbevan.booster.R;
import ui.RewardAdDialog;

import model.PhotoGroup;

import com.evbevan.booster.activity.function.minerex.bean.AppDirInfo;
import com.evbevan.booster.activity.function.minerex.bean.SpecificInfo;
import com.evbevan.booster.activity.function.toolkits.bean.SensitiveAppBean;
import com.evbevan.booster.ad.RewardPos;

import java.util.ArrayList;
import java.util.List;

import base.BaseDialog;

import app.cleaner.AppItem;
import model.AppCleanItem;

import listener.ItemExpandListener;

public class AnalysisConfig {
    public static boolean dialogShowing = false;
    public static List<AppItem> appList = new ArrayList<>();

    public static SpecificInfo specificInfo;
    public static AppDirInfo appDirInfo;
    public static int specificType;
    public static SensitiveAppBean sensitiveApp;
    public static String sessionKey = "";
    public static String analysedPackage = "";
    public static int cachedRamLimit = 0;
    public static int cpuTemperature;
    public static int cachedBoostLimit = 0;
    public static boolean appsFlyerStarted = false;
    public static List<AppCleanItem> cleanItems = new ArrayList<>();
    /**
     * The formatted size of the last app-specific clean that was started.
     */
    public static String cleanSizeText;

    public static List<PhotoGroup> photoGroups;
    /**
     * The one loading dialog tracked here; showLoadingDialog replaces it, and dismissDialog closes
     * it but leaves the reference set.
     */
    public static BaseDialog dialog;

    static {
        new ArrayList<>();
        photoGroups = new ArrayList<>();
    }

    public static void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    public static void showLoadingDialog(Context context) {
        try {
            // The earlier dialog is closed first, so two loading dialogs are never stacked through
            // this method.
            if (dialog != null) {
                dialog.dismiss();
            }
            BaseDialog.DialogConfig<?> config = new BaseDialog.DialogConfig<>();
            // Not cancelable, so the user can't close it; it stays until dismissDialog is called.
            config.cancelable = false;
            config.layoutId = R.layout.dialog_load;
            config.gravity = Gravity.CENTER;
            dialog = new BaseDialog(context, config);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Due when no AntivirusTime has been stored yet; otherwise ResourceUtils.isExpiredSince
     * decides, with 30 as its limit. The other is...Due methods follow the same rule with their
     * own keys.
     */
    public static boolean isAntivirusDue() {
        DefaultPrefs prefs = DefaultPrefs.getInstance();
        String lastTime = prefs.readString("AntivirusTime", "");
        if (TextUtils.isEmpty(lastTime)) {
            return true;
        }
        return ResourceUtils.isExpiredSince(lastTime, 30L);
    }

    public static boolean isBatteryDue() {
        DefaultPrefs prefs = DefaultPrefs.getInstance();
        String lastTime = prefs.readString("BatteryTime", "");
        if (TextUtils.isEmpty(lastTime)) {
            return true;
        }
        return ResourceUtils.isExpiredSince(lastTime, 30L);
    }


    public static boolean isCleanDue() {
        DefaultPrefs prefs = DefaultPrefs.getInstance();
        String lastTime = prefs.readString("CleanTime", "");
        if (TextUtils.isEmpty(lastTime)) {
            return true;
        }
        return ResourceUtils.isExpiredSince(lastTime, 30L);
    }

    public static boolean isCpuDue() {
        DefaultPrefs prefs = DefaultPrefs.getInstance();
        String lastTime = prefs.readString("CpuTime", "");
        if (TextUtils.isEmpty(lastTime)) {
            return true;
        }
        return ResourceUtils.isExpiredSince(lastTime, 30L);
    }

    /**
     * Draws the limit once and caches it. The package count is clamped first: below 10 becomes 30,
     * above 100 becomes 50, otherwise it is kept (e.g. 64 stays 64). The count and 10 then go to
     * FileUtils.randomInt. A drawn 0 is not effectively kept, because 0 means not cached.
     */
    public static int getBoostLimit(Context context) {
        if (cachedBoostLimit == 0) {
            try {
                int packageCount = context.getPackageManager().getInstalledPackages(0).size();
                if (packageCount < 10) {
                    packageCount = 30;
                }
                if (packageCount > 100) {
                    packageCount = 50;
                }
                return AnalysisConfig.cachedBoostLimit = FileUtils.randomInt(packageCount, 10);
            } catch (Exception e) {
                // On failure a value is drawn with 30 but not cached, so the next call reads the
                // package list again.
                return FileUtils.randomInt(30, 10);
            }
        } else {
            return cachedBoostLimit;
        }
    }

    /**
     * Same rule as getBoostLimit, but cached separately in cachedRamLimit.
     */
    public static int getCleanLimit(Context context) {
        if (cachedRamLimit == 0) {
            try {
                int packageCount = context.getPackageManager().getInstalledPackages(0).size();
                if (packageCount < 10) {
                    packageCount = 30;
                }
                if (packageCount > 100) {
                    packageCount = 50;
                }
                return AnalysisConfig.cachedRamLimit = FileUtils.randomInt(packageCount, 10);
            } catch (Exception e) {
                return FileUtils.randomInt(30, 10);
            }
        } else {
            return cachedRamLimit;
        }
    }

    /**
     * Forgets the cached limits, so the next screen shows freshly drawn numbers.
     */
    public static void refreshState() {
        cachedBoostLimit = 0;
        cachedRamLimit = 0;
    }

    public static boolean isRamDue() {
        DefaultPrefs prefs = DefaultPrefs.getInstance();
        String lastTime = prefs.readString("RamTime", "");
        if (TextUtils.isEmpty(lastTime)) {
            return true;
        }
        return ResourceUtils.isExpiredSince(lastTime, 30L);
    }

    /**
     * Only forwards to showRewardDialog.
     */
    public static void showRewardAd(Context context, Activity activity, RewardPos scene, ItemExpandListener callback) {
        showRewardDialog(context, activity, scene, callback);
    }

    public static void showRewardDialog(Context context, Activity activity, RewardPos scene, ItemExpandListener callback) {
        try {
            RewardAdDialog rewardAdDialog = new RewardAdDialog(context, activity, scene, callback);
            rewardAdDialog.show();
        } catch (Exception e) {
            // A failure to build or show the dialog is dropped, and this method doesn't call the
            // callback itself.
            e.getMessage();
        }
    }
}
