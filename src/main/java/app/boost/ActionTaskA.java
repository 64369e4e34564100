package app.boost;

/**
 * Delivers onScanStarted to the listener captured at construction, once per run.
 */
public final class ActionTaskA implements Runnable {
    public final JunkScanner scanner;
    public final JunkScanner.ScanListener listener;

    public ActionTaskA(JunkScanner junkScanner, JunkScanner.ScanListener scanListener) {
        this.scanner = junkScanner;
        this.listener = scanListener;
    }

    public final void run() {
        this.listener.onStart(this.scanner);
    }
}
