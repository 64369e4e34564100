package app.keepalive;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.evbevan.booster.keep.PeriodWorker;
import com.evbevan.booster.notification.services.KeepService;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class KeepAliveManager {
    public final Context appContext;
    public volatile boolean started;
    public final HandlerThread thread;
    public static volatile KeepAliveManager instance;

    public static KeepAliveManager getInstance(Context context) {
        if (instance == null) {
            synchronized (KeepAliveManager.class) {
                if (instance == null) {
                    KeepAliveManager manager = new KeepAliveManager(context);
                    manager.guard = new ServiceGuard(manager.appContext);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public KeepAliveManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.thread = new HandlerThread("live_assist_thread");
    }

    public void start(long delayed) {
        //启动KeepService
        boolean isRunning = false;
        String className = KeepService.class.getCanonicalName();
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceInfos = am.getRunningServices(Integer.MAX_VALUE);
        if (serviceInfos != null) {
            for (ActivityManager.RunningServiceInfo info : serviceInfos) {
                if (className.equals(info.service.getClassName())) {
                    isRunning = true;
                }
            }
        }
        if (!isRunning && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            Context context = this.appContext;
            Intent intent = new Intent(this.appContext, KeepService.class);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (started) {
            return;
        }
        started = true;

        // 启动Worker，执行定时任务
        int intervalSeconds = 300;
        Constraints workConstraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(
                PeriodWorker.class, intervalSeconds, TimeUnit.SECONDS)
                .setConstraints(workConstraints)
                .build();
        WorkManager.getInstance(appContext).enqueueUniquePeriodicWork(PeriodWorker.class.getName(), ExistingPeriodicWorkPolicy.KEEP, workRequest);


        thread.start();
        new Handler(thread.getLooper()).postDelayed(new AssistJobStarter(this), delayed);

        String name = null;
        ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                name = process.processName;
                break;
            }
        }

        // only the main process (no ":" in its name) runs the guard
        boolean shouldRun = name == null || TextUtils.isEmpty(name) || !name.contains(":");
        if (shouldRun && !guard.running) {
            synchronized (ServiceGuard.class) {
                if (!guard.running) {
                    guard.running = true;
                    guard.handler.sendEmptyMessage(100);
                    guard.handler.sendEmptyMessage(101);
                }
            }
        }
    }

    public ServiceGuard guard;
}
