/*
 * Holds typed references to the child views of a layout whose root is a LinearLayout, so callers
 * use fields instead of repeated findViewById calls. The static bind method looks up each required
 * child by resource ID in a fixed order. The first one not found ends the search with a
 * NullPointerException naming that ID. When every lookup succeeds, bind casts the root itself and
 * passes it and the found views to the constructor, which stores them in final fields for getRoot
 * and for callers.
 */
package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;
import com.evbevan.booster.tools.tool.CountNumberView;

public final class ItemAnimCleanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final LottieAnimationView lottieAnimationSecond;

    @NonNull
    public final CountNumberView countNumberView;

    @NonNull
    public final TextView titleText;

    /**
     * When built through bind this is the same object as rootLayout, because bind passes the cast
     * root view for both.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    public ItemAnimCleanBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame, @NonNull ImageView imageView, @NonNull LottieAnimationView lottieAnimation, @NonNull LottieAnimationView lottieAnimationSecond, @NonNull CountNumberView countNumberView, @NonNull TextView titleText, @NonNull LinearLayout contentLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.imageView = imageView;
        this.lottieAnimation = lottieAnimation;
        this.lottieAnimationSecond = lottieAnimationSecond;
        this.countNumberView = countNumberView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.relativeLayout = relativeLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAnimCleanBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it still names the view that was
        // not found, and that is what the error message reports.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw
        // below. For example, if left_frame is found but right_frame is not, id equals
        // R.id.right_frame at the break and the exception names that resource.
        missingId: {
            id = R.id.left_frame;
            FrameLayout leftFrame = rootView.findViewById(id);
            if (leftFrame == null) {
                break missingId;
            }

            id = R.id.right_frame;
            FrameLayout rightFrame = rootView.findViewById(id);
            if (rightFrame == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.lottie_animation;
            LottieAnimationView lottieAnimation = rootView.findViewById(id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = R.id.lottie_animation_second;
            LottieAnimationView lottieAnimationSecond = rootView.findViewById(id);
            if (lottieAnimationSecond == null) {
                break missingId;
            }

            id = R.id.count_number_view;
            CountNumberView countNumberView = rootView.findViewById(id);
            if (countNumberView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // This is not a lookup: the root view itself is cast, so a root of another type fails
            // with ClassCastException rather than the missing-ID error.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            // Like the lookups above, a missing count_text view aborts the bind.
            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            return new ItemAnimCleanBinding((LinearLayout) rootView, leftFrame, rightFrame,
                    imageView, lottieAnimation, lottieAnimationSecond, countNumberView, titleText,
                    contentLayout, relativeLayout, countText);
        }
        // getResourceName gives the package:type/entry form of the ID, so the message shows a
        // readable name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
