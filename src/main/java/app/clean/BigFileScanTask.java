/*
 * Starts a fresh big-file scan for the activity. Found files are added unchecked to displayFiles,
 * and when the scan finishes the activity is switched to state 2 after a 500 ms delay posted to
 * its handler. Any scanner still held by the shared BigFileManager is stopped and replaced, so the
 * manager holds only the newest one. The work runs as a FileScanTask on the AsyncTask thread pool,
 * while a new Timer schedules a FileScanTimer for that task after the manager's scanDelay.
 */
package app.clean;

import android.os.AsyncTask;

import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;
import com.evbevan.booster.activity.function.toolkits.bean.FileBean;
import com.evbevan.booster.activity.function.toolkits.bigfile.BigFileManager;

import bigfile.BigFileScanner;
import scan.FileScanTask;
import scan.FileScanTimer;
import scan.ScanCallbackAdapter;
import scancallback.BigFileScanCallback;

import java.util.Timer;

public class BigFileScanTask implements Runnable {

    public final CleanBigFileActivity activity;

    public BigFileScanTask(CleanBigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BigFileManager manager = BigFileManager.getInstance(activity);
        BigFileScanCallback scanCallback = new BigFileScanCallback() {
            @Override
            public void onFileFound(FileBean info) {
                // Found files start unchecked, so nothing is selected until the user checks it.
                info.checked = false;
                activity. displayFiles.add(info);
            }

            @Override
            public void onFinished() {
                activity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.switchState(2);
                    }
                }, 500);
            }

            @Override
            public void onProgress(int progress) {
            }
        };

        // stop a scan that may still be running
        if (manager.scanner != null) {
            manager.scanner.stop();
        }

        BigFileScanner scanner = new BigFileScanner(scanCallback);
        // Stored on the manager before the task starts, so the next run of this task can reach it
        // and stop it.
        manager.scanner = scanner;
        long delay = manager.scanDelay;
        scanner.stop();
        scanner.files.clear();

        ScanCallbackAdapter adapter = new ScanCallbackAdapter(scanner);
        FileScanTask task = new FileScanTask(adapter);
        scanner.task = task;
        Timer timer = new Timer();
        task.timer = timer;
        FileScanTimer scanTask = new FileScanTimer(task);
        // Timer.schedule counts the delay in milliseconds; the task is started on the pool right
        // after, without waiting for the timer to fire.
        timer.schedule(scanTask, delay);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
