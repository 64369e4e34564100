package app.boost;

import model.CleanItem;

/**
 * Delivers onItemDone on run; the scanner, listener and item are fixed when the task is built.
 */
public final class ItemDoneTask implements Runnable {
    public final JunkScanner scanner;
    public final JunkScanner.ScanListener listener;
    public final CleanItem item;

    public ItemDoneTask(JunkScanner junkScanner, JunkScanner.ScanListener scanListener, CleanItem cleanItem) {
        this.scanner = junkScanner;
        this.listener = scanListener;
        this.item = cleanItem;
    }

    /**
     * The callback runs on whatever thread runs this task; whoever posts the task chooses that
     * thread.
     */
    public final void run() {
        this.listener.onItemDone(this.scanner, this.item);
    }
}
