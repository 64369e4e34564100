/*
 * Adds a divider line under each app row of the settings list, on top of whatever the parent
 * decoration draws. Each line starts at dividerStart and runs to the list's right edge; header
 * rows get none.
 */
package com.evbevan.booster.activity.function.toolkits.notification;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class NotificationSettingItemDecoration extends NotificationItemDecoration {
    public NotificationSettingItemDecoration(Context context) {
        super(context);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        int childCount = recyclerView.getChildCount();
        NotificationSettingAdapter notificationSettingAdapter = (NotificationSettingAdapter) recyclerView.getAdapter();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            int childAdapterPosition = recyclerView.getChildAdapterPosition(child);
            int bottom = child.getBottom();
            // The cast above assumes a NotificationSettingAdapter. With no adapter set, nothing is
            // drawn; only type 1 rows get a line, at their bottom edge.
            if (notificationSettingAdapter != null && notificationSettingAdapter.getItemViewType(childAdapterPosition) == 1) {
                canvas.drawLine(this.dividerStart, bottom, recyclerView.getWidth(), bottom, this.dividerPaint);
            }
        }
        super.onDrawOver(canvas, recyclerView, state);
    }
}
