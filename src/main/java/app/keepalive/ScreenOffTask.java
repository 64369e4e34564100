package app.keepalive;

public final class ScreenOffTask implements Runnable {
    public final ScreenMonitor monitor;
    public final ScreenMonitor.ScreenListener listener;

    public ScreenOffTask(ScreenMonitor screenMonitor, ScreenMonitor.ScreenListener screenListener) {
        this.monitor = screenMonitor;
        this.listener = screenListener;
    }

    @Override
    public final void run() {
        this.listener.onScreenOff(this.monitor.context);
    }
}
