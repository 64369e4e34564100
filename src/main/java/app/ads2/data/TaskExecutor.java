package app.ads2.data;

import java.util.concurrent.Executor;

/**
 * Runs the ad services' background tasks on the given executor.
 */
public class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        // Keeps the executor as given; ServiceLocator passes the disk executor.
        this.executor = executor;
    }
}
