/*
 * Ties together the caller's scan callback, the duplicate groups gathered so far (added by
 * ScanListenerForwarder), an optional clean listener and the current ScanTask. cancelScan sets the
 * task's cancelled flag before interrupting it, so the loops that check the flag stop.
 */
package app.filescan;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import listener.CleanListener;
import listener.ScanCallback;
import model.DuplicateGroup;

public class ScanController {
    public final ScanCallback callback;
    public CleanListener cleanListener;
    public final List<DuplicateGroup> groups;
    public ScanTask task;

    public ScanController(ScanCallback scanCallback) {
        this.callback = scanCallback;
        this.groups = new ArrayList<>();
    }

    public void cancelScan() {
        if (this.task != null && this.task.getStatus() == AsyncTask.Status.RUNNING) {
            ScanTask scanTask = this.task;
            scanTask.cancelled = true;
            scanTask.cancel(true);
            // A cancelled task never reaches onPostExecute, so its timeout timer is stopped here.
            if (scanTask.timer != null) {
                scanTask.timer.cancel();
            }
        }
        // Cleared even when the task was not running, so a finished task is also forgotten.
        this.task = null;
    }
}
