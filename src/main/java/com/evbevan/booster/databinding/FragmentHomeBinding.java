package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the home tab: an animation, a card, six numbered LinearLayouts, four text
 * fields and two dividers.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * The constructor takes 37 arguments matched by position alone. Long runs share a type, such
     * as seven LinearLayouts in a row and many ImageView pairs. A shifted argument still compiles
     * and binds a field to a neighbouring view.
     */
    public FragmentHomeBinding(@NonNull RelativeLayout rootLayout,
                               @NonNull LottieAnimationView animationView,
                               @NonNull RelativeLayout closeLayout,
                               @NonNull LinearLayout cardLayout,
                               @NonNull ImageView imageView,
                               @NonNull ImageView iconImage,
                               @NonNull LinearLayout linearLayout,
                               @NonNull LinearLayout firstLayout,
                               @NonNull LinearLayout secondLayout,
                               @NonNull LinearLayout thirdLayout,
                               @NonNull LinearLayout fourthLayout,
                               @NonNull LinearLayout fifthLayout,
                               @NonNull LinearLayout sixthLayout,
                               @NonNull TextView textView, @NonNull TextView textView1,
                               @NonNull ImageView imageView1, @NonNull ImageView imageView2,
                               @NonNull TextView titleText, @NonNull ImageView imageView3,
                               @NonNull ImageView imageView4, @NonNull TextView textView2,
                               @NonNull ImageView imageView5, @NonNull ImageView imageView6,
                               @NonNull TextView subtitleText, @NonNull ImageView imageView7,
                               @NonNull ImageView imageView8, @NonNull TextView valueText,
                               @NonNull TextView textView3, @NonNull ImageView imageView9,
                               @NonNull ImageView imageView10, @NonNull TextView countText,
                               @NonNull TextView textView4, @NonNull TextView textView5,
                               @NonNull ImageView imageView11, @NonNull ImageView imageView12,
                               @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.cardLayout = cardLayout;
        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        // titleText, subtitleText, valueText and countText each sit at a fixed position among the
        // ImageView pairs. Each must stay in its own slot, or the field shows another view's text.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.countText = countText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
