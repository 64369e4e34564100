/*
 * A timer job that cancels the scan, reports error 2001 once, and then clears the task's callback
 * so that onFinished and later error reports are skipped.
 */
package app.filescan;

import java.util.TimerTask;

import listener.ScanCallback;

public class TimeoutTask extends TimerTask {
    public final ScanTask task;

    public TimeoutTask(ScanTask task) {
        super();
        this.task = task;
    }

    @Override
    public void run() {
        task.cancel(true);
        ScanCallback scanCallback = task.callback;
        if (scanCallback != null) {
            scanCallback.onError(2001);
            task.callback = null;
        }
    }
}
