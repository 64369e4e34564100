package app.boost;

import java.util.Objects;

import listener.CleanResultListener;
import model.CleanItem;

public class CleanItemProgressTask implements Runnable {
    public final CleanThread thread;
    public final CleanThread.CleanListener listener;
    public final CleanItem item;

    public CleanItemProgressTask(CleanThread cleanThread, CleanThread.CleanListener cleanListener, CleanItem cleanItem) {
        this.thread = cleanThread;
        this.listener = cleanListener;
        this.item = cleanItem;
    }

    public void run() {
        // Only checks that the listener is a non-null CleanResultListener; the item and thread fields
        // are not read here.
        Objects.requireNonNull((CleanResultListener) this.listener);
    }
}
