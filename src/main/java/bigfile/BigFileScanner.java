package bigfile;

import android.os.AsyncTask;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

import listener.CleanListener;
import scan.FileScanTask;
import scancallback.BigFileScanCallback;

/**
 * Owns the running big-file scan task, its callbacks and the files found so far.
 */
public class BigFileScanner {
    public final BigFileScanCallback callback;
    /**
     * The delete task removes each deleted file from this list.
     */
    public final List<FileBean> files;
    public CleanListener listener;
    public FileScanTask task;

    public BigFileScanner(BigFileScanCallback callback) {
        this.callback = callback;
        this.files = new ArrayList<>();
    }

    /**
     * Stops a running scan and always clears the task reference.
     */
    public void stop() {
        FileScanTask scanTask = this.task;
        // Only a RUNNING task is cancelled, through both its own flag and an interrupting
        // AsyncTask cancel; a pending or finished one is just dropped.
        if (scanTask != null && scanTask.getStatus() == AsyncTask.Status.RUNNING) {
            scanTask.cancelled = true;
            scanTask.cancel(true);
        }
        this.task = null;
    }
}
