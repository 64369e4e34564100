package com.evbevan.booster.activity.function.toolkits.notification;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider base for the notification lists: a one-pixel light grey line starting 72dp from the left.
 */
public class NotificationItemDecoration extends RecyclerView.ItemDecoration {
    public final float dividerStart;
    public final Paint dividerPaint = new Paint();

    public NotificationItemDecoration(Context context) {
        // 72dp converted to pixels for this screen. At density 3.0 this gives 216 px.
        this.dividerStart = 72 * context.getResources().getDisplayMetrics().density;
        this.dividerPaint.setColor(Color.parseColor("#E5E5E5"));
        // Stroke width is in pixels, so the divider stays one physical pixel thick at any density.
        this.dividerPaint.setStrokeWidth(1f);
    }
}
