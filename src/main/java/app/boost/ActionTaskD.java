package app.boost;

/**
 * Delivers onScanFinished to the listener captured at construction, once per run.
 */
public final class ActionTaskD implements Runnable {
    public final JunkScanner scanner;
    public final JunkScanner.ScanListener listener;

    public ActionTaskD(JunkScanner junkScanner, JunkScanner.ScanListener scanListener) {
        this.scanner = junkScanner;
        this.listener = scanListener;
    }

    public final void run() {
        this.listener.onScanFinished(this.scanner);
    }
}
