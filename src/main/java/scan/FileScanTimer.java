package scan;

import java.util.TimerTask;

import scancallback.BigFileScanCallback;

/**
 * Timer task that stops the big-file scan and reports it finished once, with what it found so far.
 */
public class FileScanTimer extends TimerTask {
    public final FileScanTask task;

    public FileScanTimer(FileScanTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The walk loop checks only this flag, so cancel alone would not stop it.
        task.cancelled = true;
        // A cancelled AsyncTask skips onPostExecute, so the finish report comes from here.
        task.cancel(true);
        BigFileScanCallback callback = task.callback;
        if (callback != null) {
            callback.onFinished();
            // Cleared so no further results reach the screen after the timeout.
            task.callback = null;
        }
    }
}
