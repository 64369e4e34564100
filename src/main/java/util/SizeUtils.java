package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;
import com.yandex.metrica.YandexMetrica;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;


/**
 * Small shared helpers: sizes and display units, analytics page events, the notification
 * cleaner's switches (stored in the "notification_man" preferences), files and digests.
 */
public class SizeUtils {

    /**
     * The handler is bound to the main looper when the class loads, so runnables posted from any
     * thread run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Units step by 1024, and TB is the largest. A size of 2^50 bytes is therefore shown as
     * "1024.00" "TB".
     */
    public static final String[] UNITS = new String[]{"B", "KB", "MB", "GB", "TB"};

    //region sizes

    /**
     * Splits a byte count into {number, unit} in base 1024, for example 1048576 gives
     * {"1.00", "MB"} and 512 gives {"512", "B"}.
     */
    public static String[] formatSize(long size) {
        if (size < 1024) {
            // Negative sizes are shown as "0" "B".
            return new String[]{String.valueOf(Math.max(size, 0)), UNITS[0]};
        }
        double value = size;
        int index = 0;
        // Divides until the value is below 1024 or the unit is TB. For example, 1536 bytes becomes
        // 1.5 in KB.
        while (value >= 1024 && index < UNITS.length - 1) {
            value /= 1024;
            index++;
        }
        // Two decimals in the device locale, so the separator can be a comma. For example, 1536
        // bytes may read "1,50" rather than "1.50".
        return new String[]{String.format(Locale.getDefault(), "%.2f", value), UNITS[index]};
    }

    /**
     * Same result as formatSize.
     */
    public static String[] splitSize(long size) {
        return formatSize(size);
    }

    public static String[] formatSizeParts(long size) {
        return formatSize(size);
    }

    /**
     * The two parts of formatSize joined, for example "1.00MB".
     */
    public static String formatSizeText(long size) {
        String[] parts = formatSize(size);
        return parts[0] + parts[1];
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.625 is 26.25 + 0.5, giving 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Truncates. For example, 1080 px at density 2.625 is 411 dp.
        return (int) (metrics.widthPixels / metrics.density);
    }

    /**
     * Height of the status bar from the system dimension, 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is unknown, so the height falls back to 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }
    //endregion

    //region analytics

    public static void logEvent(String event) {
        // All the page helpers below report a plain event under the given name.
        YandexMetrica.reportEvent(event);
    }

    public static void trackPage(String page) {
        logEvent(page);
    }

    public static void reportPage(String page) {
        logEvent(page);
    }
    //endregion

    //region threads

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Runs at once on the main thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs before this returns. From other threads this
        // returns before it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
    //endregion

    //region notification cleaner

    public static SharedPreferences notificationPrefs(Context context) {
        // Reads through the application context. All the cleaner's switches live in this one file.
        return context.getApplicationContext().getSharedPreferences("notification_man", Context.MODE_PRIVATE);
    }

    /**
     * True when the user has granted this app notification access, that is, when the system list
     * of enabled notification listeners names this package.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        // The setting is a colon-separated list of component names, each written as package/class.
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(listeners)) {
            return false;
        }
        for (String name : listeners.split(":")) {
            // Matching on the package name plus "/" keeps a longer package name from counting. For
            // example, "com.a" does not match "com.ab/Svc".
            if (name.startsWith(context.getPackageName() + "/")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNotificationSupported(Context context) {
        return isNotificationListenerEnabled(context);
    }

    /**
     * The cleaner's own switch ("take_over_notification"): only while it is on are notifications
     * taken over and listed.
     */
    public static boolean isNotificationAccessEnabled(Context context) {
        // Off until onNotificationAccessGranted sets it.
        return notificationPrefs(context).getBoolean("take_over_notification", false);
    }

    public static boolean isNotificationCleanEnabled(Context context) {
        return isNotificationAccessEnabled(context);
    }

    public static boolean hasNotificationAccess(Context context) {
        return isNotificationAccessEnabled(context);
    }

    /**
     * Called once system access has been granted: the cleaner takes over from then on.
     */
    public static void onNotificationAccessGranted(Context context) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        notificationPrefs(context).edit().putBoolean("take_over_notification", true).apply();
    }

    public static boolean hasThirdAppsEnabled(Context context) {
        // Off until setThirdAppsEnabled turns it on.
        return notificationPrefs(context).getBoolean("notification_third_apps", false);
    }

    public static boolean isNotificationSettingReady(Context context) {
        return hasThirdAppsEnabled(context);
    }

    public static void setThirdAppsEnabled(Context context, boolean enabled) {
        notificationPrefs(context).edit().putBoolean("notification_third_apps", enabled).apply();
    }

    public static void setAllAppsSwitch(Context context, boolean enabled) {
        setThirdAppsEnabled(context, enabled);
    }

    /**
     * Whether one app's notifications are taken over by the cleaner, keyed by package name.
     */
    public static boolean isAppNotificationAllowed(Context context, String packageName) {
        // Package names are keys in the same file as the switches above. An app that was never set
        // reads false.
        return notificationPrefs(context).getBoolean(packageName, false);
    }

    public static boolean getAppSwitch(Context context, String packageName) {
        return isAppNotificationAllowed(context, packageName);
    }

    public static void setAppNotificationEnabled(Context context, String packageName, boolean enabled) {
        notificationPrefs(context).edit().putBoolean(packageName, enabled).apply();
    }

    public static void setAppSwitch(Context context, String packageName, boolean enabled) {
        setAppNotificationEnabled(context, packageName, enabled);
    }

    public static Drawable getAppDrawable(Context context, String packageName) {
        try {
            // Returns null when the package is not installed, so callers must handle a missing
            // icon.
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
    //endregion

    //region files

    public static SearchForFileBean toFileBean(File file) {
        SearchForFileBean bean = new SearchForFileBean();
        // File.length and lastModified return 0 for a file that does not exist.
        bean.path = file.getAbsolutePath();
        bean.name = file.getName();
        bean.size = file.length();
        bean.time = file.lastModified();
        return bean;
    }

    /**
     * Makes room for a new file: creates the parent folders and replaces any old file. Returns
     * null when the file cannot be created.
     */
    public static File prepareFile(File file) throws IOException {
        File parent = file.getParentFile();
        // exists() is checked first because mkdirs() also returns false when the folders are
        // already there.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        // An old file is deleted rather than truncated, so createNewFile starts from an empty
        // file.
        if (file.exists() && !file.delete()) {
            return null;
        }
        // An IOException from createNewFile reaches the caller rather than producing null.
        return file.createNewFile() ? file : null;
    }

    public static String getFileDigest(File file, String algorithm, int bufferSize) throws IOException, NoSuchAlgorithmException {
        // The algorithm name is checked before the file is opened, so an unknown name fails
        // without reading anything.
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        try (InputStream in = new FileInputStream(file)) {
            // bufferSize must be positive. A negative size throws, and with a size of zero read
            // returns 0 each time, so the loop never ends.
            byte[] buffer = new byte[bufferSize];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        }
        return toHex(digest.digest());
    }

    /**
     * Lowercase hexadecimal, two digits a byte.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte is split into its high and low nibble, and & 0xF drops the sign. For
            // example, byte -1 gives "ff".
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    public static void saveString(Context context, String key, String value) {
        // Stored in its own preferences file, separate from the cleaner's "notification_man" file.
        context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
    //endregion

    //region encoder

    /**
     * How many characters are left from start, at most max.
     */
    public static int countChars(CharSequence input, int start, int max) {
        // Clamped to 0 when start is past the end. For example, length 5, start 3 and max 10 gives
        // 2.
        return Math.max(0, Math.min(max, input.length() - start));
    }

    public static void throwInvalidChar(char c) {
        String hex = Integer.toHexString(c);
        // Pads the code to four hex digits. For example, 'é' (0xe9) gives "0x00e9". A char never
        // needs more than four digits, so the substring never goes negative.
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + "0000".substring(hex.length()) + hex + ')');
    }
    //endregion
}
