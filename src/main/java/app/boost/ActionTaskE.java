package app.boost;

import model.CleanItem;

/**
 * Delivers onItemUpdated on run; the scanner, listener and item are fixed when the task is built.
 */
public final class ActionTaskE implements Runnable {
    public final JunkScanner scanner;
    public final JunkScanner.ScanListener listener;
    public final CleanItem item;

    public ActionTaskE(JunkScanner junkScanner, JunkScanner.ScanListener scanListener, CleanItem cleanItem) {
        this.scanner = junkScanner;
        this.listener = scanListener;
        this.item = cleanItem;
    }

    public final void run() {
        this.listener.onItemStart(this.scanner, this.item);
    }
}
