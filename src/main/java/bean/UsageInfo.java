package bean;

import android.app.ActivityManager;
import android.content.Context;

import app.boost.FileUtils;
import app.boost.StorageUtil;

/**
 * RAM use for the auto-scan result: used amount (primaryText), "/" and total (secondaryText),
 * and the used share in percent.
 */
public class UsageInfo {
    public String primaryText;
    public String secondaryText;
    public int percent;

    public UsageInfo(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Both values are bytes; with 8 GiB total and 3 GiB available, used is 5 GiB.
        long used = memoryInfo.totalMem - memoryInfo.availMem;
        this.primaryText = StorageUtil.formatNumber(used, 1024f) + StorageUtil.formatUnit(used, 1024f, context);
        this.secondaryText = "/" + StorageUtil.formatNumber(memoryInfo.totalMem, 1024f) + StorageUtil.formatUnit(memoryInfo.totalMem, 1024f, context);
        // The percent is read through FileUtils, not computed from used and totalMem above.
        this.percent = FileUtils.getMemoryUsagePercent(context);
    }
}
