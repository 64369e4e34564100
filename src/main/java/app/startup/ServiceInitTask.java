/*
 * Runnable that collects device data from the stored context and passes it to the token service's
 * updateData. Any Exception thrown along the way is printed and swallowed, so it does not leave
 * run().
 */
package app.startup;

import android.content.Context;

import com.ironsource.sdk.service.DeviceData;
import com.ironsource.sdk.service.TokenService;

public final class ServiceInitTask implements Runnable {

    public TokenService service;
    public Context context;

    public ServiceInitTask(TokenService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            service.updateData(DeviceData.collect(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
