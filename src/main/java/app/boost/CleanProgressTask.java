package app.boost;

import java.util.Objects;

import callback.CleanCallback;

public class CleanProgressTask implements Runnable {
    public final CleanThread thread;
    public final CleanThread.CleanListener listener;

    public CleanProgressTask(CleanThread cleanThread, CleanThread.CleanListener cleanListener) {
        this.thread = cleanThread;
        this.listener = cleanListener;
    }

    public void run() {
        // Does nothing but check the listener: throws if it is null or not a CleanCallback.
        Objects.requireNonNull((CleanCallback) this.listener);
    }
}
