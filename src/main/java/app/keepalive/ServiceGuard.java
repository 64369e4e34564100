package app.keepalive;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ServiceGuard {
    public final Context context;
    public final List<String> services;
    public final Handler handler;
    public final HandlerThread thread;
    public final ReadWriteLock lock;

    public volatile boolean running;

    public ServiceGuard(Context context) {
        this.context = context;
        lock = new ReentrantReadWriteLock();
        services = new ArrayList<>();
        thread = new HandlerThread("live_assist_guard");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 100) {
                    boolean has;
                    lock.readLock().lock();
                    for (String service : services) {
                        //检查服务是否启动
                        has = false;
                        if (service != null && context != null) {
                            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                            List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
                            for (ActivityManager.RunningServiceInfo info : services) {
                                if (service.equals(info.service.getClassName())) {
                                    has = true;
                                    break;
                                }
                            }
                        }
                        if (!has) {
                            //启动服务
                            Intent intent = new Intent();
                            intent.setClassName(context.getPackageName(), service);
                            if (context != null) {
                                try {
                                    context.startService(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    lock.readLock().unlock();
                    removeMessages(100);
                    sendEmptyMessageDelayed(100, 30 * 1000L);
                }
                if (msg.what == 101) {
                    //唤醒ContentProvider
                    ContentResolver resolver = context.getContentResolver();
                    Uri uri = Uri.parse(new StringBuilder().append("content://").append("com.evbevan.booster.keep.AssistWakeProvider").toString());
                    try {
                        resolver.query(uri, null, null, null, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    removeMessages(101);
                    sendEmptyMessageDelayed(101, 150000L);
                }
            }
        };
    }
}
