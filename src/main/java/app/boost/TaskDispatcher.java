/*
 * Singleton that sends runnables to the main thread. post hands each one to a Handler bound to the
 * main Looper, so tasks from worker threads run on the UI thread in the order posted.
 */
package app.boost;

import android.os.Handler;
import android.os.Looper;

import com.evbevan.booster.tools.PoolThreadFactory;
import com.evbevan.booster.tools.ThreadPoolExecutorUtil;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskDispatcher {
    public static TaskDispatcher holder;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public static TaskDispatcher getInstance() {
        if (holder == null) {
            synchronized (TaskDispatcher.class) {
                holder = new TaskDispatcher();
            }
        }
        return holder;
    }

    public TaskDispatcher() {
        // The pool is built here but never kept.
        new ThreadPoolExecutor(3, 7, 5000, TimeUnit.MILLISECONDS, new ThreadPoolExecutorUtil.CustomLinkedBlockingQueue(), new PoolThreadFactory(null), new QueueRejectionHandler(null));
    }

    /**
     * Synchronized so concurrent posts from worker threads enter the handler one at a time.
     */
    public synchronized void post(Runnable runnable) {
        this.mHandler.post(runnable);
    }
}
