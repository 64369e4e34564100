/*
 * Service locator factory that builds an AdRequestSender from the locator's context, its
 * TaskExecutor, VungleApiClient and EventLogger services, and the request executor taken from the
 * AppConfig service.
 */
package app.ads2;

import app.ads2.config.AppConfig;
import app.ads2.data.EventLogger;
import app.ads2.data.TaskExecutor;
import app.ads2.request.AdRequestSender;
import com.vungle.warren.VungleApiClient;

public class AdRequestSenderFactory extends ServiceLocator.Factory {
    public final ServiceLocator serviceLocator;

    public AdRequestSenderFactory(ServiceLocator serviceLocator) {
        // Factory is an inner class of ServiceLocator, so the super constructor is called through
        // the enclosing locator instance.
        serviceLocator.super(null);
        this.serviceLocator = serviceLocator;

    }

    @Override
    public Object create() {
        AppConfig appConfig = serviceLocator.getService(AppConfig.class);
        return new AdRequestSender(serviceLocator.context,
                serviceLocator.getService(TaskExecutor.class),
                serviceLocator.getService(VungleApiClient.class),
                appConfig.getRequestExecutor(),
                serviceLocator.getService(EventLogger.class)
        );
    }
}
