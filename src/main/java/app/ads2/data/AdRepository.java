package app.ads2.data;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Store of ad records, written on the disk executor and answered on the callback executor.
 */
public class AdRepository {
    public final Context context;
    public final JsonConverter converter;
    public final Executor diskExecutor;
    public final Executor callbackExecutor;

    /**
     * Keeps the executors it is given and creates none, so their threads belong to whoever built
     * them.
     */
    public AdRepository(Context context, JsonConverter converter, Executor diskExecutor, Executor callbackExecutor) {
        this.context = context;
        this.converter = converter;
        this.diskExecutor = diskExecutor;
        this.callbackExecutor = callbackExecutor;
    }
}
