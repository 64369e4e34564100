/*
 * Runs one scan of a package list on a ScanEngine and reports each stage through the engine's
 * notifyCallback using numeric codes. It claims the engine by setting runningCallback and prepares
 * the engine only when a network is connected. It then resets the progress counters, scans and
 * finishes, and any exception becomes a code-4 notification.
 */
package app.scan;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

public final class ScanTask implements Runnable {
    public final ScanEngine engine;

    public final ScanCallback callback;

    public final List apps;

    public ScanTask(ScanEngine engine, ScanCallback callback, List apps) {
        this.engine = engine;
        this.callback = callback;
        this.apps = apps;
    }

    @Override
    public final void run() {
        try {
            // A non-null runningCallback means another scan already holds the engine, so this task
            // returns without notifying its own callback.
            if (engine.runningCallback != null) {
                return;
            }

            engine.runningCallback = callback;
            engine.cancelled = false;
            ConnectivityManager mgr = (ConnectivityManager) engine.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeInfo;
            // Both isConnected and the CONNECTED state are required; with no network, prepare is
            // skipped but the scan still runs.
            boolean connected = (mgr != null && (activeInfo = mgr.getActiveNetworkInfo()) != null
                    && activeInfo.isConnected()
                    && NetworkInfo.State.CONNECTED == activeInfo.getState());
            if (connected) {
                ScanEngine.prepare(engine);
            }
            engine.notifyCallback(1, null);
            if (apps == null) {
                engine.notifyCallback(4, ScanEngine.ERROR_NO_APPS);
                return;
            }
            engine.total = apps.size();
            engine.done = 0;
            List results = ScanEngine.scan(engine, apps, false);
            engine.notifyCallback(5, results);
            ScanEngine.finish(engine);
        } catch (Exception e) {
            // An errorCode of 0 means the exception has no mapped code, so its message is sent
            // instead.
            int error = ScanEngine.errorCode(e);
            if (error == 0) {
                engine.notifyCallback(4, e.getMessage());
            } else {
                engine.notifyCallback(4, error);
            }
            return;
        }
    }
}
