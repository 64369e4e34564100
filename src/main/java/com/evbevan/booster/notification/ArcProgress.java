package com.evbevan.booster.notification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Open ring that fills clockwise with the progress (0-100) over a 270 degree arc.
 */
public class ArcProgress extends View {
    public int progress;
    public int max = 100;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Clamps to 0..max, so 150 becomes 100 and -5 becomes 0. invalidate() redraws with the new
     * value.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is one twelfth of the shorter side. A 120 px view gets 10 px.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        // The stroke is centred on the oval. Insetting by a full stroke keeps it inside the view
        // with a half-stroke margin: 120 px gives 10..110.
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        // Starts at 135 degrees (lower left) and sweeps 270 clockwise to 45 degrees, leaving the
        // gap at the bottom. This is the grey track.
        canvas.drawArc(rect, 135, 270, false, paint);
        paint.setColor(Color.parseColor("#FF3A5B"));
        // The sweep scales with progress: 50 of 100 gives 135 degrees. Float math keeps small
        // values from rounding to zero.
        canvas.drawArc(rect, 135, 270f * progress / max, false, paint);
    }
}
