package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ProcessCleaner {

    public static ProcessCleaner instance;

    public static ProcessCleaner getInstance() {
        if (instance == null) {
            synchronized (ProcessCleaner.class) {
                if (instance == null) {
                    instance = new ProcessCleaner();
                }
            }
        }
        return instance;
    }

    public CleanListener listener;


    public CleanHandler cleanHandler;

    public static class CleanHandler extends Handler {
        public final ProcessCleaner owner;

        public CleanHandler(ProcessCleaner owner) {
            super(Looper.getMainLooper());
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                if (owner.index >= owner.cleanQueue.size()) {
                    owner.listener.onFinished(owner.cleanQueue.size());
                } else {
                    // kill the next queued app, report it and schedule the following one
                    AppItem item = owner.cleanQueue.get(owner.index);
                    owner.index++;
                    try {
                        owner.activityManager.killBackgroundProcesses(item.packageName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    owner.listener.onProgress(owner.index, owner.cleanQueue.size(), item);
                    sendEmptyMessageDelayed(1001, owner.delayMillis);
                }
            }
        }
    }

    public interface CleanListener {
        void onStart();

        void onProgress(int progress, int total, AppItem app);

        void onFinished(int totalClean);
    }

    public long delayMillis = 300L;
    public ActivityManager activityManager;
    public int index = 0;
    public final List<AppItem> cleanQueue = new ArrayList<>();

    public void start(@NonNull Context context, List<AppItem> items, int minAnimTime, CleanListener cleanListener) {
        activityManager = context.getSystemService(ActivityManager.class);
        listener = cleanListener;
        // an earlier run still scheduled stops here, so it does not walk this run's queue
        if (cleanHandler != null) {
            cleanHandler.removeMessages(1001);
        }
        index = 0;
        delayMillis = 300L;
        cleanQueue.clear();
        cleanQueue.addAll(items);
        if (cleanQueue.size() > 0) {
            // stretch the per-app delay so the whole run takes about minAnimTime
            if (cleanQueue.size() * delayMillis < minAnimTime) {
                delayMillis = (minAnimTime - 1000L) / cleanQueue.size();
            }
            long start = SystemClock.uptimeMillis();
            cleanHandler = new CleanHandler(this);
            cleanHandler.sendEmptyMessageDelayed(1001, delayMillis);
            if (listener != null) {
                listener.onStart();
            }
        } else {
            if (listener != null) {
                listener.onFinished(0);
            }
        }
    }

}
