/*
 * Slides the notification rows off the left edge of the screen, each over 300 ms, with start
 * delays that bunch up toward the end of the list.
 */
package app.notification;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationListActivity;

public final class AnimateListItemsTask implements Runnable {

    public final NotificationListActivity activity;
    public final int count;

    public AnimateListItemsTask(final NotificationListActivity activity, final int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void run() {
        NotificationListActivity ctx = activity;
        // Translating by the full screen width moves each row completely out of view.
        int widthPixels = ctx.getResources().getDisplayMetrics().widthPixels;
        if (ctx.notifications != null) {
            for (int i = 0; i < count; i++) {
                // Indexes at or beyond the current list size are skipped.
                if (i < ctx.notifications.size()) {
                    // Ease-out quint start delay, so items slide out one after another
                    float offset = (float) i / count - 1.0F;
                    // With count 4, row 0 starts at once, row 1 after 457 ms ((-0.75)^5+1≈0.763),
                    // row 2 after 581 ms and row 3 after 599 ms.
                    ctx.binding.recyclerView.getChildAt(i).animate().translationX(-widthPixels).setDuration(300L)
                            .setStartDelay((int) ((offset * offset * offset * offset * offset + 1.0F) * 600.0F)).start();
                }
            }
        }
    }

}
