package scan;

import android.os.AsyncTask;
import android.os.Environment;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.io.File;
import java.util.LinkedList;
import java.util.Timer;

import scancallback.BigFileScanCallback;

/**
 * Background walk of external storage that publishes every file larger than bigFileSize.
 */
public class FileScanTask extends AsyncTask<Void, FileBean, Boolean> {
    /**
     * Files over 10 MiB count as big.
     */
    public final long bigFileSize = 10 * 1024 * 1024L;
    public BigFileScanCallback callback;
    /**
     * Set by the timer and checked once per directory, so the walk stops before the next
     * directory.
     */
    public boolean cancelled;
    public Timer timer;

    public FileScanTask(BigFileScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        // Without mounted storage nothing is scanned, and onFinished still runs.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Boolean.TRUE;
        }
        // Directories are queued first in, first out, so shallow folders are scanned before deeper
        // ones.
        LinkedList<File> dirs = new LinkedList<>();
        dirs.add(Environment.getExternalStorageDirectory());
        while (!dirs.isEmpty() && !this.cancelled) {
            File[] children = dirs.removeFirst().listFiles();
            // listFiles returns null for unreadable directories, which are skipped.
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    dirs.add(child);
                } else if (child.length() > bigFileSize) {
                    // Each hit reaches the main thread through onProgressUpdate.
                    publishProgress(new FileBean(child.getAbsolutePath(), child.getName(), child.length()));
                }
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public void onProgressUpdate(FileBean... values) {
        super.onProgressUpdate(values);
        if (this.callback != null) {
            // Only the first value is read; doInBackground publishes one file per call.
            this.callback.onFileFound(values[0]);
        }
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // After a timeout the callback is null and the timer has already fired.
        if (this.callback != null) {
            this.callback.onFinished();
            // The timer is cancelled only after a normal finish, so it cannot report a second
            // finish.
            if (this.timer != null) {
                this.timer.cancel();
            }
        }
    }
}
