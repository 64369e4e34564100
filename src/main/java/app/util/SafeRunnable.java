package app.util;

/**
 * A Runnable whose work may throw; whatever runSafety throws is caught and printed.
 */
public abstract class SafeRunnable implements Runnable {
    @Override
    public void run() {
        try {
            runSafety();
        } catch (Throwable t) {
            // The failure is only printed; run returns normally and the caller never sees it.
            t.printStackTrace();
        }
    }

    public abstract void runSafety() throws Throwable;
}
