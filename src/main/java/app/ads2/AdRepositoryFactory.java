/*
 * Service locator factory that builds an AdRepository from the locator's context, its
 * JsonConverter service, and the disk and callback executors of the AppConfig service.
 */
package app.ads2;

import app.ads2.config.AppConfig;
import app.ads2.data.AdRepository;
import app.ads2.data.JsonConverter;

public class AdRepositoryFactory extends ServiceLocator.Factory {
    public final ServiceLocator serviceLocator;

    public AdRepositoryFactory(ServiceLocator serviceLocator) {
        // Factory is an inner class of ServiceLocator, so its super constructor is called on the
        // enclosing locator.
        serviceLocator.super(null);
        this.serviceLocator = serviceLocator;

    }

    @Override
    public Object create() {
        AppConfig appConfig =  serviceLocator.getService(AppConfig.class);
        return new AdRepository(serviceLocator.context, serviceLocator.getService(JsonConverter.class), appConfig.getDiskExecutor(),appConfig.getCallbackExecutor());
    }
}
