package callback;

import android.os.AsyncTask;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;
import com.evbevan.booster.activity.reuse.ReuseFileActivity;

import java.util.Timer;

import app.filescan.CleanTypeRegistry;
import app.filescan.ScanController;
import app.filescan.ScanListenerForwarder;
import app.filescan.ScanTask;
import app.filescan.TimeoutTask;
import listener.ScanCallback;
import model.DuplicateGroup;

/**
 * Starts the duplicate scan for the screen: found groups are listed with their preselected copies
 * counted in the selection, and the list shows when the scan ends.
 */
public class DuplicateScanStartTask implements Runnable {

    public final ReuseFileActivity activity;

    public DuplicateScanStartTask(ReuseFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CleanTypeRegistry registry = CleanTypeRegistry.getInstance(activity);
        ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onError(int errCode) {
            }

            @Override
            public void onFinished() {
                // The list is shown 500 ms after the scan ends, through the activity's handler.
                activity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.setPageState(2);
                    }
                }, 500);
            }

            @Override
            public void onGroupFound(DuplicateGroup group) {
                // Every found group is listed, but only its checked files count; two checked 3 MB
                // copies add 6 MB to group.selected and to totalSize.
                activity.items.add(group);
                for (FileBean bean : group.files) {
                    if (bean.checked) {
                        group.selected += bean.size;
                        activity.files.add(bean);
                        activity.totalSize += bean.size;
                    }
                }
            }
        };

        // stop a scan that may still be running
        if (registry.controller != null) {
            registry.controller.cancelScan();
        }
        ScanController controller = new ScanController(scanCallback);
        // Registered before the task starts, so BigfileAdCallback and the next start find this
        // controller.
        registry.controller = controller;
        ScanTask task = new ScanTask(new ScanListenerForwarder(controller));
        controller.task = task;
        // TimeoutTask is scheduled for this task registry.cacheTimeMs ms from now on a new Timer.
        task.timer = new Timer();
        task.timer.schedule(new TimeoutTask(task), registry.cacheTimeMs);
        // THREAD_POOL_EXECUTOR runs the scan in parallel instead of queueing it behind other
        // AsyncTasks on the serial default executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
