package app.boost;

import model.CleanItem;

/**
 * Delivers onItemFound on run; the scanner, listener and item are fixed when the task is built.
 */
public final class ActionTaskC implements Runnable {
    public final JunkScanner scanner;
    public final JunkScanner.ScanListener listener;
    public final CleanItem item;

    public ActionTaskC(JunkScanner junkScanner, JunkScanner.ScanListener scanListener, CleanItem cleanItem) {
        this.scanner = junkScanner;
        this.listener = scanListener;
        this.item = cleanItem;
    }

    public final void run() {
        this.listener.onItemDone(this.scanner, this.item);
    }
}
