package com.evbevan.booster.tools.tool;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows a number; an ObjectAnimator on "number" counts it up over duration.
 */
public class CountNumberView extends AppCompatTextView {
    /**
     * No decimals: 42.7 shows as "43". String.format uses the default locale.
     */
    public String numberFormat = "%1$01.0f";
    public long duration;

    public CountNumberView(Context context) {
        super(context);
    }

    public CountNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * ObjectAnimator finds this setter by the property name "number", so the name must stay.
     */
    public void setNumber(float number) {
        setText(String.format(numberFormat, number));
    }
}
