package app.startup;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.e_2;

public final class ServiceInitTask implements Runnable {

    public e_2 service;
    public Context context;

    public ServiceInitTask(e_2 service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void run() {
        // Any exception from building the argument or from the call is only printed, so run never
        // throws.
        try {
            service.a(b_2.a(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
