/*
 * Runnable that calls onScanFinished on the captured listener, passing the captured scanner, each
 * time it runs.
 */
package app.boost;

public final class ScanFinishedTask implements Runnable {
    public final JunkScanner scanner;
    public final JunkScanner.ScanListener listener;

    public ScanFinishedTask(JunkScanner junkScanner, JunkScanner.ScanListener scanListener) {
        this.scanner = junkScanner;
        this.listener = scanListener;
    }

    public final void run() {
        this.listener.onScanFinished(this.scanner);
    }
}
