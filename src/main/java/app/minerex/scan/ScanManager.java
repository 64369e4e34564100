package app.minerex.scan;

import com.evbevan.booster.activity.function.minerex.bean.AppDirInfo;
import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import callback.CleanCallback;
import scan.FileCleanManager;

/**
 * Shared state of the per-app scans: the app folders found at start-up (appDirs, filled by
 * scan.PackageScanTask) and the single-app scan that is running (appScanner, set by scan.ScanTask).
 */
public class ScanManager {
    public static ScanManager instance;

    public List<String> packageNames = new ArrayList<>();
    public List<AppDirInfo> appDirs = new ArrayList<>();
    public String currentPackage;
    public ExecutorService executor;
    public AppSpecificScanner appScanner;

    /**
     * Synchronized so that two threads calling at once cannot each create a separate manager.
     */
    public static synchronized ScanManager getInstance() {
        if (instance == null) {
            instance = new ScanManager();
        }
        return instance;
    }

    /**
     * Locks the manager so that adds from several scan threads do not interleave in the plain
     * ArrayList.
     */
    public synchronized void addAppDir(AppDirInfo dirInfo) {
        appDirs.add(dirInfo);
    }

    /** Deletes the chosen files of the single-app clean; the cleaners call it under both names. */
    public void clean(List<SearchForFileBean> files, CleanCallback callback) {
        FileCleanManager.getInstance().clean(files, callback);
    }

    /**
     * Same call as clean, so both names reach FileCleanManager with the same list and callback.
     */
    public void deleteFiles(List<SearchForFileBean> files, CleanCallback callback) {
        clean(files, callback);
    }
}
