/*
 * Runs the clean action on the notification list. It schedules the row slide-out at 200 ms and the
 * switch to the clean animation at 1000 ms. It then requests the notification interstitial ad,
 * whose callback empties NotificationStore, and clears the activity's list.
 */
package app.notification;

import android.view.View;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationListActivity;
import com.evbevan.booster.ad.InterPos;

import ad.manager.AdManager;

public final class NotificationListClick implements View.OnClickListener {
    public final NotificationListActivity activity;

    public NotificationListClick(final NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NotificationListActivity ctx = activity;
        // Child count is the number of rows on screen, which slide out; the result counts the list.
        int count = ctx.binding.recyclerView.getChildCount();
        ctx.binding.recyclerView.postDelayed(new AnimateListItemsTask(ctx, count), 200L);
        // The list size is read now, before clearNotifications runs below, so the clean screen
        // gets the pre-clear count.
        ctx.binding.recyclerView.postDelayed(new AnimateCleanTask(ctx, ctx.notifications.size()), 1000L);
        AdManager.getInstance().showAd(ctx, InterPos.Notification, new ClearCacheCallback(ctx));
        ctx.clearNotifications();
    }
}
