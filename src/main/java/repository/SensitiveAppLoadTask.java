package repository;

import android.content.Context;

import listener.OnAppsLoadedListener;

/**
 * Loads the installed apps with their permissions off the main thread and hands them to the
 * listener on the loading thread.
 */
public class SensitiveAppLoadTask implements Runnable {
    public final SensitiveAppRepository repository;
    public final Context context;
    public final OnAppsLoadedListener listener;

    public SensitiveAppLoadTask(SensitiveAppRepository repository, Context context, OnAppsLoadedListener listener) {
        this.repository = repository;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The listener runs on whichever thread runs this task, so it must move to the main thread
        // itself before touching views.
        listener.onLoaded(repository.load(context));
    }
}
