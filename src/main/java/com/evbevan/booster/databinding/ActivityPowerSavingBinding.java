/*
 * Holds typed references to one screen's views: a ConstraintLayout root, an image, a
 * RelativeLayout container and four nested ItemPowerSavingBinding rows. There is no inflate or
 * bind method, so a caller must locate these views and pass them to the constructor. getRoot then
 * returns the ConstraintLayout.
 */
package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPowerSavingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ItemPowerSavingBinding itemOne;

    @NonNull
    public final ItemPowerSavingBinding itemTwo;

    @NonNull
    public final ItemPowerSavingBinding itemThree;

    @NonNull
    public final ItemPowerSavingBinding itemFour;

    @NonNull
    public final RelativeLayout container;

    /**
     * Parameters are positional, and the four row bindings share a type, so swapping two of them
     * still compiles but binds the wrong row to a field.
     */
    public ActivityPowerSavingBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ImageView imageView,
                                      @NonNull ItemPowerSavingBinding itemOne,
                                      @NonNull ItemPowerSavingBinding itemTwo,
                                      @NonNull ItemPowerSavingBinding itemThree,
                                      @NonNull ItemPowerSavingBinding itemFour,
                                      @NonNull RelativeLayout container, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
