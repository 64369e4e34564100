package app.minerex.scan;

import java.io.File;

/**
 * Deletes one app's cache folder and clears the cache totals of the running single-app scan.
 */
public class CacheCleanTask implements Runnable {
    public final ScanManager manager;
    public final String path;

    public CacheCleanTask(ScanManager manager, String path) {
        this.manager = manager;
        this.path = path;
    }

    @Override
    public void run() {
        deleteFile(new File(path));
        AppSpecificScanner scanner = manager.appScanner;
        // With no single-app scan running, there are no cache totals to reset.
        if (scanner != null) {
            scanner.cacheSize = 0;
            scanner.cacheCount = 0;
            scanner.cacheInfo = null;
        }
    }

    public static void deleteFile(File file) {
        // Children go first because File.delete removes a directory only once it is empty.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the folder cannot be listed, and its contents are then
            // left in place.
            if (files != null) {
                for (File f : files) {
                    deleteFile(f);
                }
            }
        }
        file.delete();
    }
}
