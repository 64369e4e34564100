package app.similar;

import android.os.AsyncTask;

import model.PhotoGroup;

import listener.ResultListener;
import listener.ScanListener;

import java.util.ArrayList;
import java.util.List;

public class ScanSession {
    public ResultListener resultCallback;
    public SimilarityTask task;
    public final List<PhotoGroup> groups;
    public final ScanListener progressListener;

    public ScanSession(ScanListener listener) {
        this.groups = new ArrayList<>();
        this.progressListener = listener;
    }

    /**
     * Only a RUNNING task is flagged, interrupted and has its timeout timer stopped; a pending or
     * finished one is just dropped.
     */
    public void cancelTask() {
        if (
            this.task != null &&
            this.task.getStatus() == AsyncTask.Status.RUNNING
        ) {
            SimilarityTask task = this.task;
            // The flag is set before cancel so the background code can tell an interruption from a
            // real failure.
            task.cancelled = true;
            task.cancel(true);
            // A cancelled task never reaches onPostExecute, so its timeout timer is stopped here.
            if (task.timeoutTimer != null) {
                task.timeoutTimer.cancel();
            }
        }
        this.task = null;
    }
}
