package app.keepalive;

import android.content.Context;
import android.content.Intent;

import com.evbevan.booster.keep.AssistJobService;

public final class AssistJobStarter implements Runnable {
    public final KeepAliveManager manager;

    public AssistJobStarter(KeepAliveManager keepAliveManager) {
        this.manager = keepAliveManager;
    }

    @Override
    public final void run() {
        Context context = manager.appContext;
        // touches the service class so its static state is initialized
        int initMarker = AssistJobService.initMarker;
        try {
            context.startService(new Intent(context, AssistJobService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
