package app.keepalive;

public final class ScreenOnTask implements Runnable {
    public final ScreenMonitor monitor;
    public final ScreenMonitor.ScreenListener listener;

    public ScreenOnTask(ScreenMonitor screenMonitor, ScreenMonitor.ScreenListener screenListener) {
        this.monitor = screenMonitor;
        this.listener = screenListener;
    }

    @Override
    public final void run() {
        this.listener.onScreenOn(this.monitor.context);
    }
}
