package app.keepalive;

import android.content.Intent;
import android.text.TextUtils;

public final class ScreenActionTask implements Runnable {
    public final ScreenMonitor monitor;
    public final Intent intent;

    public ScreenActionTask(ScreenMonitor screenMonitor, Intent intent) {
        this.monitor = screenMonitor;
        this.intent = intent;
    }

    @Override
    public final void run() {
        ScreenMonitor screenMonitor = this.monitor;
        synchronized (screenMonitor) {
            String action = this.intent.getAction();
            if (!TextUtils.isEmpty(action) && screenMonitor.listeners != null && screenMonitor.listeners.size() > 0) {
                if ("android.intent.action.SCREEN_ON".equals(action)) {
                    for (ScreenMonitor.ScreenListener listener : screenMonitor.listeners) {
                        screenMonitor.handler.post(new ScreenOnTask(screenMonitor, listener));
                    }
                } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
                    for (ScreenMonitor.ScreenListener listener : screenMonitor.listeners) {
                        screenMonitor.handler.post(new ScreenOffTask(screenMonitor, listener));
                    }
                }
            }
        }
    }
}
