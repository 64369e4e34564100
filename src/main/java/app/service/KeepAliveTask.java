/*
 * Adds KeepService's class name to the service guard's list under the guard's write lock, then
 * starts the keep service through the application and starts the keep-alive manager.
 */
package app.service;

import com.evbevan.booster.GameApplication;
import com.evbevan.booster.notification.services.KeepService;

import java.util.Objects;

import app.keepalive.KeepAliveManager;
import app.keepalive.ServiceGuard;

public final class KeepAliveTask implements Runnable{
    public final GameApplication app;

    public KeepAliveTask(GameApplication app) {
        this.app = app;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(app);
        ServiceGuard guard = KeepAliveManager.getInstance(app).guard;
        String[] serviceNames = new String[]{KeepService.class.getName()};
        Objects.requireNonNull(guard);
        // Register the keep-alive service with the guard, skipping names already present
        guard.lock.writeLock().lock();
        for (String serviceName : serviceNames) {
            if (!guard.services.contains(serviceName)) {
                guard.services.add(serviceName);
            }
        }
        guard.lock.writeLock().unlock();
        // The name is registered and the lock released before either start call, so the guard's
        // list already holds KeepService when both run.
        app.startKeepService();
        KeepAliveManager.getInstance(app).start(2000L);
    }
}
