package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of this app list screen: a FrameLayout container, an icon, a RecyclerView for
 * the list and a result area.
 */
public final class ActivityVirusappsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout resultLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView summaryText;

    /**
     * labelText, summaryText and the last TextView come in a row of one type. Only argument order
     * decides which view each field gets.
     */
    public ActivityVirusappsBinding(@NonNull LinearLayout rootLayout,
                                     @NonNull FrameLayout frameContainer,
                                     @NonNull ImageView iconImage,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull RelativeLayout resultLayout,
                                     @NonNull TextView labelText,
                                     @NonNull TextView summaryText, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.resultLayout = resultLayout;
        this.labelText = labelText;
        this.summaryText = summaryText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
