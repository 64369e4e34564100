package app.ads2;

import android.content.Context;

import com.vungle.warren.VungleApiClient;

import java.util.HashMap;
import java.util.Map;

import app.ads2.config.AppConfig;
import app.ads2.data.AdRepository;
import app.ads2.data.EventLogger;
import app.ads2.data.JsonConverter;
import app.ads2.data.TaskExecutor;
import app.ads2.request.AdRequestSender;

/**
 * Builds each ad service once, on first request, from the factory registered for its class.
 */
public class ServiceLocator {
    public final Context context;
    public final Map<Class<?>, Factory> factories = new HashMap<>();
    public final Map<Class<?>, Object> services = new HashMap<>();

    public ServiceLocator(Context context) {
        this.context = context;
        // A factory runs only when its service is first asked for, so services may depend on ones
        // registered later.
        factories.put(AppConfig.class, new Factory(null) {
            @Override
            public Object create() {
                return new AppConfig();
            }
        });
        factories.put(JsonConverter.class, new Factory(null) {
            @Override
            public Object create() {
                return new JsonConverter();
            }
        });
        factories.put(TaskExecutor.class, new Factory(null) {
            @Override
            public Object create() {
                // AppConfig comes from the locator, so this shares the same disk executor as every
                // other user.
                return new TaskExecutor(getService(AppConfig.class).getDiskExecutor());
            }
        });
        factories.put(EventLogger.class, new Factory(null) {
            @Override
            public Object create() {
                return new EventLogger();
            }
        });
        factories.put(VungleApiClient.class, new Factory(null) {
            @Override
            public Object create() {
                // Uses the locator's context; the factories are inner classes of this locator.
                return new VungleApiClient(ServiceLocator.this.context);
            }
        });
        factories.put(AdRepository.class, new AdRepositoryFactory(this));
        factories.put(AdRequestSender.class, new AdRequestSenderFactory(this));
    }

    /**
     * Synchronized, so two threads never build the same service. A factory that asks for another
     * service takes the same lock again, which Java allows.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> serviceClass) {
        Object service = services.get(serviceClass);
        if (service == null) {
            Factory factory = factories.get(serviceClass);
            if (factory == null) {
                // An unregistered class fails at once instead of returning null.
                throw new IllegalArgumentException("Unknown service " + serviceClass.getName());
            }
            service = factory.create();
            services.put(serviceClass, service);
        }
        // The cast holds as long as each factory returns an instance of the class it is registered
        // under.
        return (T) service;
    }

    /**
     * Creates one service; the constructor argument is unused.
     */
    public abstract class Factory {
        public Factory(Object unused) {
        }

        public abstract Object create();
    }
}
