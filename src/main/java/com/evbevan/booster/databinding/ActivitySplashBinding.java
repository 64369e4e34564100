/*
 * Holds typed references to a splash screen's views: a ConstraintLayout root, a logo image, a
 * ProgressBar, a Lottie animation view and two plain View dividers. There is no inflate or bind
 * method, so the caller must locate these views and pass them to the constructor. getRoot returns
 * the ConstraintLayout.
 */
package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Arguments are positional, and dividerTop and dividerBottom share a type, so swapping them
     * compiles without any error.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull ImageView logoImage,
                                  @NonNull ProgressBar progressBar,
                                  @NonNull LottieAnimationView animationView,
                                  @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.animationView = animationView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
