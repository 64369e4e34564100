package app.picture.scan;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {
    public final PictureScanTask task;

    public TimeoutTask(PictureScanTask task) {
        this.task = task;
    }

    /**
     * Stops the scan and reports error 2001 at most once, since the listener is cleared
     * afterwards.
     */
    @Override
    public void run() {
        // Interrupts the background thread, which ends the sleep in the wait loop.
        this.task.cancel(true);

        // Handed to the main thread, where the task's own callbacks run, so the listener cannot be
        // cleared between their check and their call.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.task.listener != null) {
                this.task.listener.onError(2001);
                this.task.listener = null;
            }
        });
    }
}
