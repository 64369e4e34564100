/*
 * Process-wide store of captured notifications. It keeps a newest-first list capped at 101 entries
 * and the set of package names that posted them. add and remove lock on the instance itself, and
 * ClearCacheCallback takes the same lock to empty both collections.
 */
package app.notification;

import model.NotificationInfo;
import model.NotificationItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NotificationStore {
    public static NotificationStore instance;

    public static NotificationStore getInstance() {
        if (instance == null) {
            synchronized (NotificationStore.class) {
                if (instance == null) {
                    instance = new NotificationStore();
                }
            }
        }
        return instance;
    }

    public final List<NotificationItem> items = new ArrayList<>();

    public final Set<String> packageNames = new HashSet<>();

    public void add(NotificationItem item) {
        synchronized (this) {
            // An item already present by equals is ignored entirely.
            if (!items.contains(item)) {
                // Newest first; the oldest entry is dropped once the list grows past 100
                if (items.size() > 100) {
                    items.remove(items.size() - 1);
                }
                items.add(0, item);
                NotificationInfo info = item.info;
                // An item without info is still stored; only its package name goes unrecorded.
                if (info == null) {
                    return;
                }
                if (!packageNames.contains(info.packageName)) {
                    packageNames.add(info.packageName);
                }
            }
        }
    }

    /**
     * Removes only the first item whose info has the same notifyId; packageNames keeps that
     * package.
     */
    public void remove(NotificationInfo info) {
        synchronized (this) {
            for (int index = 0; index < items.size(); ++index) {
                NotificationItem item = items.get(index);
                if (item == null) {
                    continue;
                }
                NotificationInfo value = item.info;
                if (value != null && value.notifyId == info.notifyId) {
                    items.remove(index);
                    return;
                }
            }
        }
    }

}
