package app.keepalive;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.evbevan.booster.keep.ScreenReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScreenMonitor {
    public Handler handler;
    public final Context context;
    public List<ScreenListener> listeners;

    public boolean screenOn;
    public long lastScreenOnTime;

    public interface ScreenListener {
        void onScreenOn(Context context);

        void onScreenOff(Context context);
    }

    public final ExecutorService executor;

    public static volatile ScreenMonitor instance;

    public static ScreenMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenMonitor.class) {
                if (instance == null) {
                    instance = new ScreenMonitor(context);
                }
            }
        }
        return instance;
    }

    public ScreenMonitor(Context context) {
        handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.listeners = new ArrayList<>();
        this.executor = Executors.newSingleThreadExecutor();

        // touches the receiver class so its static state is initialized
        int initMarker = ScreenReceiver.initMarker;
        synchronized (ScreenReceiver.class) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            context.registerReceiver(new ScreenReceiver(), filter);
        }

        //注册屏幕监听
        ScreenListener listener = new ScreenListener() {
            @Override
            public void onScreenOn(Context context) {
                screenOn = true;
                lastScreenOnTime = System.currentTimeMillis();
            }

            @Override
            public void onScreenOff(Context context) {
                screenOn = false;
            }
        };
        synchronized (this) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

}
