/*
 * Keeps one process-wide thread pool, built by Holder on the first getInstance call, and runs
 * submitted tasks on it.
 */
package app.boost;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

    public static final int MODE = 0;

    static {
        // created but never kept
        new LinkedBlockingQueue<>(300);
    }

    /**
     * With one core thread and a one-slot queue, a first task runs, a second waits, and each
     * further task arriving while both are busy starts another thread, up to Integer.MAX_VALUE.
     * Threads beyond the core one end after two idle seconds.
     */
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(1, Integer.MAX_VALUE,
            2L, TimeUnit.SECONDS, new ArrayBlockingQueue<>(1),
            new ThreadPoolExecutor.DiscardOldestPolicy());

    private AppExecutors() {
    }

    /**
     * Core size of the executor below.
     */
    public static final int poolSize = 1;

    public static class Holder {
        public static final AppExecutors INSTANCE = new AppExecutors();
    }

    public static AppExecutors getInstance() {
        return Holder.INSTANCE;
    }

    public void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

}
