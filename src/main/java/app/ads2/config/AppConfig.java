package app.ads2.config;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors of the ad services: disk work, callbacks and network requests.
 */
public class AppConfig {
    /**
     * Each executor has one thread, so tasks of one kind run one at a time, in the order given.
     */
    public final ExecutorService diskExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService requestExecutor = Executors.newSingleThreadExecutor();

    public Executor getDiskExecutor() {
        return diskExecutor;
    }

    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }

    public Executor getRequestExecutor() {
        return requestExecutor;
    }
}
