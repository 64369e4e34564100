package scan;

import android.content.Context;

import app.minerex.scan.AppSpecificScanner;
import app.minerex.scan.ScanManager;

/**
 * Sizes one listed app's cache and media folders at start-up and adds the result to
 * ScanManager.appDirs, which the Tool tab lists.
 */
public class PackageScanTask implements Runnable {
    public final ScanManager manager;
    public final Context context;
    public final String packageName;

    public PackageScanTask(ScanManager manager, Context context, String packageName) {
        this.manager = manager;
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        AppSpecificScanner scanner = new AppSpecificScanner(context, packageName, null);
        // The same four patterns as ScanTask; the result is added on whatever thread runs this
        // task.
        manager.addAppDir(scanner.scan(ScanTask.IMAGE_REGEX, ScanTask.AUDIO_REGEX, ScanTask.VIDEO_REGEX, ScanTask.FILE_REGEX));
    }
}
