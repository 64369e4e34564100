package com.evbevan.booster.keep;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evbevan.booster.GameApplication;

/**
 * Started by the keep-alive manager; each start restarts KeepService.
 */
public class AssistJobService extends Service {
    public static int initMarker;

    /**
     * START_STICKY has the system recreate the service after it is killed, and then intent may be
     * null. It is never read, so that is harmless.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        GameApplication.INSTANCE.startKeepService();
        return START_STICKY;
    }

    /**
     * Returning null means the service cannot be bound. It is only ever started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
