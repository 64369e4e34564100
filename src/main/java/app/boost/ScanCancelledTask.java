package app.boost;

/**
 * Delivers onCancelled to the listener captured at construction, once per run.
 */
public final class ScanCancelledTask implements Runnable {
    public final JunkScanner scanner;
    public final JunkScanner.ScanListener listener;

    public ScanCancelledTask(JunkScanner junkScanner, JunkScanner.ScanListener scanListener) {
        this.scanner = junkScanner;
        this.listener = scanListener;
    }

    public final void run() {
        // Runs on whichever thread executes this task; a null listener throws NullPointerException
        // here.
        this.listener.onCancelled(this.scanner);
    }
}
