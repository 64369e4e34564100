package app.boost;

import java.util.Objects;

import listener.CleanResultListener;

public class CleanProgressTask implements Runnable {
    public final CleanThread thread;
    public final CleanThread.CleanListener listener;

    public CleanProgressTask(CleanThread cleanThread, CleanThread.CleanListener cleanListener) {
        this.thread = cleanThread;
        this.listener = cleanListener;
    }

    public void run() {
        // Does nothing but check the listener: throws if it is null or not a CleanResultListener.
        Objects.requireNonNull((CleanResultListener) this.listener);
    }
}
