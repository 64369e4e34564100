package app.boost;

/**
 * Delivers onPathFound with the path text fixed when the task is built, for one scanned path.
 */
public final class PathFoundTask implements Runnable {
    public final JunkScanner scanner;
    public final JunkScanner.ScanListener listener;
    public final String text;

    public PathFoundTask(JunkScanner junkScanner, JunkScanner.ScanListener scanListener, String text) {
        this.scanner = junkScanner;
        this.listener = scanListener;
        this.text = text;
    }

    /**
     * The text was fixed at build time, so later paths never change what this delivers.
     */
    public final void run() {
        this.listener.onPathFound(this.scanner, this.text);
    }
}
