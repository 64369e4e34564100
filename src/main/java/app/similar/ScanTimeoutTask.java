package app.similar;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

public class ScanTimeoutTask extends TimerTask {
    public final SimilarityTask task;

    public ScanTimeoutTask(SimilarityTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Handed to the main thread, where the task's own callbacks run, so the listener cannot be
        // cleared between their check and their call.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Clearing the listener after the error means the task sends no further progress or
            // finish callbacks to it.
            if (task.listener != null) {
                // 2001: scan timed out
                task.listener.onError(2001);
                task.listener = null;
            }
        });
    }
}
