package scancallback;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

/**
 * Events of a big-file scan: each file found, progress, and the end of the scan.
 */
public interface BigFileScanCallback {
    /**
     * Called once for each file found.
     */
    void onFileFound(FileBean info);

    void onFinished();

    void onProgress(int progress);
}
