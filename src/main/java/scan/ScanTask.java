package scan;

import com.evbevan.booster.activity.appclean.AppSingleCleanActivity;

import app.minerex.scan.AppSpecificScanner;
import app.minerex.scan.ScanManager;
import app.scan.ScanCallback;

/**
 * Scans one app's cache and media folders for the single-app clean screen; the scanner reports to
 * the screen through the callback.
 */
public class ScanTask implements Runnable {
    /**
     * Each pattern matches a file name's extension at the end of the name, ignoring case. They are
     * passed to the scanner in the order image, audio, video, other files.
     */
    public static final String IMAGE_REGEX = "(?i)\\.(jpg|jpeg|png|gif|webp|bmp|heic)$";
    public static final String AUDIO_REGEX = "(?i)\\.(mp3|aac|m4a|amr|opus|ogg|wav|flac)$";
    public static final String VIDEO_REGEX = "(?i)\\.(mp4|3gp|mkv|avi|mov|webm)$";
    public static final String FILE_REGEX = "(?i)\\.(pdf|doc|docx|xls|xlsx|ppt|pptx|txt|zip|rar|apk)$";

    public final ScanManager manager;
    public final AppSingleCleanActivity activity;
    public final String packageName;
    public final ScanCallback callback;

    public ScanTask(ScanManager manager, AppSingleCleanActivity activity, String packageName, ScanCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppSpecificScanner scanner = new AppSpecificScanner(activity.getApplicationContext(), packageName, callback);
        // The scanner is stored on the manager before scan() starts, so the manager holds it while
        // the scan runs.
        manager.appScanner = scanner;
        scanner.scan(IMAGE_REGEX, AUDIO_REGEX, VIDEO_REGEX, FILE_REGEX);
    }
}
