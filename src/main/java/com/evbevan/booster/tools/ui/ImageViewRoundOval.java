package com.evbevan.booster.tools.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners of roundRadius pixels.
 */
public class ImageViewRoundOval extends AppCompatImageView {

    public int roundRadius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public ImageViewRoundOval(Context context) {
        super(context);
    }

    public ImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewRoundOval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundRadius(int radius) {
        this.roundRadius = radius;
        invalidate();
    }

    /**
     * Clips before super.onDraw so the picture is drawn inside the rounded rectangle. A radius of
     * 0 or less draws it unclipped.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (roundRadius > 0) {
            clipPath.reset();
            // The bounds cover the whole view, padding included.
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(bounds, roundRadius, roundRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
