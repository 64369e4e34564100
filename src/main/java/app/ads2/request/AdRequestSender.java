package app.ads2.request;

import android.content.Context;

import com.vungle.warren.VungleApiClient;

import java.util.concurrent.Executor;

import app.ads2.data.EventLogger;
import app.ads2.data.TaskExecutor;

/**
 * Sends ad requests through the API client on the request executor.
 */
public class AdRequestSender {
    public final Context context;
    public final TaskExecutor taskExecutor;
    public final VungleApiClient apiClient;
    public final Executor requestExecutor;
    public final EventLogger eventLogger;

    /**
     * Every dependency is passed in, not built here, so ServiceLocator decides which instances are
     * shared.
     */
    public AdRequestSender(Context context, TaskExecutor taskExecutor, VungleApiClient apiClient, Executor requestExecutor, EventLogger eventLogger) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.apiClient = apiClient;
        this.requestExecutor = requestExecutor;
        this.eventLogger = eventLogger;
    }
}
