package app.notification;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationListActivity;

import callback.AdCallback;

/**
 * Both outcomes clear all captured notifications and package names under the NotificationStore lock.
 * The activity argument is not kept.
 */
public class ClearCacheCallback implements AdCallback {
    public ClearCacheCallback(NotificationListActivity activity) {
    }

    @Override
    public void onReset() {
        NotificationStore inst = NotificationStore.getInstance();
        synchronized (inst) {
            inst.packageNames.clear();
            inst.items.clear();
        }
    }

    @Override
    public void onClose() {
        NotificationStore inst = NotificationStore.getInstance();
        synchronized (inst) {
            inst.packageNames.clear();
            inst.items.clear();
        }
    }
}
