package com.evbevan.booster.keep;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.keepalive.ScreenActionTask;
import app.keepalive.ScreenMonitor;

/**
 * Screen on/off broadcasts, handed to ScreenMonitor's executor, which tells its listeners.
 */
public class ScreenReceiver extends BroadcastReceiver {
    public static int initMarker;

    /**
     * Runs on the main thread. The work goes to the monitor's executor so the receiver returns
     * quickly, and the intent travels with it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ScreenMonitor monitor = ScreenMonitor.getInstance(context);
        monitor.executor.execute(new ScreenActionTask(monitor, intent));
    }
}
