package app.boost;

import model.CleanItem;

/**
 * Delivers onItemStart on run; the scanner, listener and item are fixed when the task is built.
 */
public final class ItemStartTask implements Runnable {
    public final JunkScanner scanner;
    public final JunkScanner.ScanListener listener;
    public final CleanItem item;

    public ItemStartTask(JunkScanner junkScanner, JunkScanner.ScanListener scanListener, CleanItem cleanItem) {
        this.scanner = junkScanner;
        this.listener = scanListener;
        this.item = cleanItem;
    }

    /**
     * Calls onItemStart for the fixed item on the thread that runs this task, every time it runs.
     */
    public final void run() {
        this.listener.onItemStart(this.scanner, this.item);
    }
}
