package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of this file screen. animCleanItem is a nested binding, not a view, so its own
 * views are reached through it.
 */
public final class ActivityResueFileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ItemAnimCleanBinding animCleanItem;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final RelativeLayout progressLayout;

    /**
     * Arguments are matched by position only. Several runs share one type, such as four ImageViews
     * in a row and three LinearLayouts or RelativeLayouts in a row. A reordered call still
     * compiles and binds a field to the neighbouring view.
     */
    public ActivityResueFileBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull ItemAnimCleanBinding animCleanItem,
                                      @NonNull TextView titleText,
                                      @NonNull TextView subtitleText,
                                      @NonNull LinearLayout contentLayout,
                                      @NonNull LinearLayout buttonLayout,
                                      @NonNull LinearLayout headerLayout,
                                      @NonNull TextView statusText,
                                      @NonNull ImageView imageView,
                                      @NonNull ImageView iconImage,
                                      @NonNull ImageView arrowImage,
                                      @NonNull ImageView closeImage,
                                      @NonNull LottieAnimationView animationView,
                                      @NonNull LinearLayout bottomLayout,
                                      @NonNull LinearLayout listLayout,
                                      @NonNull LinearLayout footerLayout,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull RelativeLayout relativeLayout,
                                      @NonNull RelativeLayout overlayLayout,
                                      @NonNull RelativeLayout progressLayout,
                                      @NonNull TextView textView, @NonNull TextView textView1) {
        this.rootLayout = rootLayout;
        this.animCleanItem = animCleanItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // contentLayout, buttonLayout and headerLayout are adjacent LinearLayouts, as are
        // bottomLayout, listLayout and footerLayout, so each trio must keep its order.
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.animationView = animationView;
        this.bottomLayout = bottomLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.overlayLayout = overlayLayout;
        this.progressLayout = progressLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // getRoot returns the same object as rootLayout, so the field and getRoot always agree.
        return rootLayout;
    }

}
