package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ActivityUninstallappsBinding
 */
public final class ActivityUninstallappsBinding implements ViewBinding {
    /**
     * getRoot returns rootLayout. Every field here is final and set once in the constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RecyclerView appRecyclerView;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * textView and titleText are adjacent TextViews. Swapping them still compiles and binds the
     * title field to the wrong view.
     */
    public ActivityUninstallappsBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull ImageView backImage,
                                        @NonNull RecyclerView appRecyclerView,
                                        @NonNull RelativeLayout emptyLayout,
                                        @NonNull TextView textView, @NonNull TextView titleText,
                                        @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.appRecyclerView = appRecyclerView;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
