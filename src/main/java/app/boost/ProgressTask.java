package app.boost;

/**
 * Delivers onSizeChanged to the listener captured at construction, once per run.
 */
public final class ProgressTask implements Runnable {
    public final JunkScanner scanner;
    public final JunkScanner.ScanListener listener;

    public ProgressTask(JunkScanner junkScanner, JunkScanner.ScanListener scanListener) {
        this.scanner = junkScanner;
        this.listener = scanListener;
    }

    /**
     * Sends no value; the listener gets only the scanner to read from when this runs.
     */
    public final void run() {
        this.listener.onSizeChanged(this.scanner);
    }
}
