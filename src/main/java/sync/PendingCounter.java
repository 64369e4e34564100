package sync;

/**
 * Counts requests in flight; when the last one leaves, onDone runs.
 */
public class PendingCounter {
    public int pending;
    public Runnable onDone;

    public synchronized void enter() {
        pending++;
    }

    public synchronized void leave() {
        pending--;
        // onDone runs under the lock on every leave that brings the count to zero or below.
        if (pending <= 0 && onDone != null) {
            onDone.run();
        }
    }
}
