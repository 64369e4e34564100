package app.similar;

import java.util.TimerTask;

public class ScanTimeoutTask extends TimerTask {
    public final SimilarityTask task;

    public ScanTimeoutTask(SimilarityTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Clearing the listener after the error means the task sends no further progress or finish
        // callbacks to it.
        if (task.listener != null) {
            // 2001: scan timed out
            task.listener.onError(2001);
            task.listener = null;
        }
    }
}
