/*
 * Fills the notification list screen from the shared NotificationStore. It hides the progress bar,
 * then shows either the list with the stored items or, when the store is empty, the empty layout.
 */
package app.notification;

import android.view.View;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationListActivity;

import model.NotificationItem;

import java.util.List;

public final class LoadNotifiedAppsTask implements Runnable {
    public final NotificationListActivity activity;

    public LoadNotifiedAppsTask(final NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NotificationListActivity ctx = activity;
        List<NotificationItem> items = NotificationStore.getInstance().items;
        ctx.binding.progressBar.setVisibility(View.GONE);
        if (items != null && items.size() > 0) {
            // Items are appended to whatever the notifications list already holds.
            ctx.notifications.addAll(items);
            ctx.binding.contentLayout.setVisibility(View.VISIBLE);
            ctx.adapter.notifyDataSetChanged();
        } else {
            ctx.binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
