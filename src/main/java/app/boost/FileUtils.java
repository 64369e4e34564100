package app.boost;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class FileUtils {
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    public static boolean isAppInteractive(Context context) {
        // True only when isAppInForeground holds and the keyguard is not restricting input.
        return isAppInForeground(context) && !((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode();
    }

    public static boolean isAppInForeground(Context context) {
        // Returns false as soon as any listed process has importance 100. It returns true
        // otherwise, including when the list is null.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return false;
            }
        }
        return true;
    }

    public static int getMemoryUsagePercent(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long totalMem = memoryInfo.totalMem;
        // Used share of total memory, truncated. For example, 4 GB total with 1 GB available gives
        // 75.
        return (int) ((((float) (totalMem - memoryInfo.availMem)) / ((float) totalMem)) * 100.0f);
    }

    public static int randomInt(int max, int min) {
        // Returns a value from min to max inclusive; max must be at least min, or nextInt throws.
        return new Random().nextInt((max - min) + 1) + min;
    }

    public static int randomDelay(int max, int min) {
        return randomInt(max, min);
    }

    public static long getDayStart(long time) {
        return startOfDay(time);
    }

    public static long getKey(long time) {
        return startOfDay(time);
    }

    public static long getDateKey(long time) {
        return startOfDay(time);
    }

    /**
     * Files in the same folder get the same id: the folder's last-modified time, which the video
     * cleaner's group header shows as a date.
     */
    public static long getFolderId(String path) {
        File parent = new File(path).getParentFile();
        return parent == null ? 0 : parent.lastModified();
    }

    public static synchronized long startOfDay(long time) {
        try {
            // Formatting to yyyyMMdd and parsing back gives local midnight of that day. If parsing
            // fails, the input is returned unchanged. The one format is shared, so calls from the
            // grouping threads take turns.
            return DATE_FORMAT.parse(DATE_FORMAT.format(new Date(time))).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }
}
