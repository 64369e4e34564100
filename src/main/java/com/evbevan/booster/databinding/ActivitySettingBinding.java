package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the settings screen. All fields are final and assigned once in the
 * constructor.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final RelativeLayout switchLayout;

    @NonNull
    public final LinearLayout itemLayout;

    /**
     * titleText and valueText are adjacent TextViews. Swapping them compiles and puts the value
     * where the title should be.
     */
    public ActivitySettingBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull ImageView iconImage,
                                  @NonNull TextView titleText,
                                  @NonNull TextView valueText,
                                  @NonNull RelativeLayout switchLayout,
                                  @NonNull LinearLayout itemLayout,
                                  @NonNull TextView textView, @NonNull TextView textView1,
                                  @NonNull TextView textView2) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.switchLayout = switchLayout;
        this.itemLayout = itemLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
