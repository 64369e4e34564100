/*
 * Progress bar that picks one of three given drawables from the progress value and a mode, then
 * sets the progress.
 */
package com.evbevan.booster.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class WidgetHorizontalProgressBar extends ProgressBar {
    public WidgetHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Mode 2 favours high values (50 and up safe, 20 to 49 mid, below 20 danger), and mode 1
     * favours low ones (below 50 safe, 50 to 69 mid, 70 and up danger), so 60 gives safe in mode 2
     * and mid in mode 1. Any other mode keeps the current drawable and only updates the progress.
     */
    public void applyProgressDrawable(int progress, Drawable safePro, Drawable midPro, Drawable dangerPro, int checkpro) {
        if (checkpro == 2) {
            if (progress >= 50) {
                setProgressDrawable(safePro);
            } else if (progress >= 20) {
                setProgressDrawable(midPro);
            } else {
                setProgressDrawable(dangerPro);
            }
        } else if (checkpro == 1) {
            if (progress < 50) {
                setProgressDrawable(safePro);
            } else if (progress < 70) {
                setProgressDrawable(midPro);
            } else {
                setProgressDrawable(dangerPro);
            }

        }
        setProgress(progress);
    }
}
