package app.similar;

import android.content.Context;
import android.os.AsyncTask;

import listener.ScanListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Manages the process of finding similar photos.
 * The shared instance is obtained through {@link #getInstance()}.
 */
public class ScanManager {

    public static ScanManager instance;
    public ScanSession session;

    public final long timeoutMillis; // 1 minute

    public ScanManager() {
        new ArrayList<>();
        timeoutMillis = 60000L;
    }

    /**
     * Gets the single instance of ScanManager.
     *
     * @return The singleton instance.
     */
    public static ScanManager getInstance() {
        // Double-checked lazy creation; the field is not volatile, so the outer check may see it
        // before construction finishes.
        if (instance == null) {
            synchronized (ScanManager.class) {
                if (instance == null) {
                    instance = new ScanManager();
                }
            }
        }
        return instance;
    }

    // --- Public API ---

    /**
     * Starts the similar-photo scanning process.
     *
     * @param context  The context used to run the scan task.
     * @param listener The UI listener for progress updates, if provided.
     */
    public void start(Context context, ScanListener listener) {

        // cancel any previous scan
        if (this.session != null) {
            // Stops a running task from the previous session before its session object is
            // replaced.
            this.session.cancelTask();
        }

        this.session = new ScanSession(listener);

        // -- start timeout --
        // The new session has no task yet, so this only clears the field, and the group list
        // starts empty anyway.
        session.cancelTask();
        session.groups.clear();
        SimilarityTask task = new SimilarityTask(context, new ForwardingListener(session));
        this.session.task = task;

        // The timer fires once after timeoutMillis and reports error 2001 unless onPostExecute
        // cancels it first.
        task.timeoutTimer = new Timer();
        TimerTask timeoutTask = new ScanTimeoutTask(task);
        task.timeoutTimer.schedule(timeoutTask, this.timeoutMillis);

        // Runs on the shared thread pool so the scan is not queued behind other AsyncTasks on the
        // serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // -- end timeout --
    }

}
