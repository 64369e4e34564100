/*
 * Keeps one process-wide scanner, built from the Context passed to the first getInstance call;
 * later arguments are ignored. startScan creates a ScanSession, links a PictureScanTask to it
 * through a ListenerForwarder, arms a timeout timer and starts the task. The types list holds four
 * sort options named from string resources, with the first one selected.
 */
package app.picture.scan;

import android.content.Context;
import android.os.AsyncTask;

import app.picture.listener.ScanListener;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.toolkits.bean.TypeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import model.FileItem;

/**
 * Process-wide scanner holding the category list, the current scan session and the last session of
 * each scan type.
 */
public class PictureScanner {
    public static PictureScanner instance;
    public final long timeoutMillis;
    public final List<FileItem> pictures;
    public final WeakReference<Context> contextRef;
    public final List<TypeBean> types;
    public ScanSession session;
    public final Map<Integer, ScanSession> sessions = new HashMap<>();

    public PictureScanner(Context context) {
        this.contextRef = new WeakReference<Context>(context);

        // 10 × 60 × 1000 = 600000 ms, which is ten minutes.
        this.timeoutMillis = 10 * 60 * 1000;
        this.pictures = new ArrayList<>();

        this.types = new ArrayList<>();
        // The context was passed in just above and is dereferenced below, so it must be non-null
        // here.
        Context c = this.contextRef.get();

        TypeBean typeBean = new TypeBean();
        typeBean.name = c.getString(R.string.time_sort_a_to_z);
        typeBean.selected = true;
        typeBean.type = 0;
        this.types.add(typeBean);

        typeBean = new TypeBean();
        typeBean.selected = false;
        typeBean.name = c.getString(R.string.time_z_to_a);
        typeBean.type = 1;
        this.types.add(typeBean);

        typeBean = new TypeBean();
        typeBean.selected = false;
        typeBean.name = c.getString(R.string.big_file_sort_size_large_first);
        typeBean.type = 2;
        this.types.add(typeBean);

        typeBean = new TypeBean();
        typeBean.selected = false;
        typeBean.name = c.getString(R.string.big_file_sort_size_small_first);
        typeBean.type = 3;
        this.types.add(typeBean);
    }

    public static PictureScanner getInstance(Context context) {
        // Once the instance exists, the outer check skips the lock entirely.
        if (instance == null) {
            synchronized (PictureScanner.class) {
                if (instance == null) {
                    instance = new PictureScanner(context);
                }
            }
        }
        return instance;
    }

    public void startScan(Context context, int scanType, ScanListener listener) {
        // The new session becomes current and replaces this scan type's entry in sessions, so
        // lookups by type return the newest run.
        this.session = new ScanSession(listener);
        this.sessions.put(scanType, this.session);
        this.session.cancel();
        this.session.blurItems.clear();
        this.session.brightnessItems.clear();
        this.session.colorCastItems.clear();
        PictureScanTask task = new PictureScanTask(
                context,
                new ListenerForwarder(this.session)
        );
        // Linking the task lets ScanSession.cancel set its cancelled flag.
        this.session.task = task;
        task.timer = new Timer();
        // After ten minutes, TimeoutTask cancels the task and reports error 2001 on the main
        // thread.
        task.timer.schedule(new TimeoutTask(task), this.timeoutMillis);
        task.scanType = scanType;
        // The shared thread pool lets this scan run alongside other AsyncTasks instead of queuing
        // behind them.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
