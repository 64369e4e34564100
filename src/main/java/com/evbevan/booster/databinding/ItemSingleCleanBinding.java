/*
 * Binds a layout with a ConstraintLayout root by checking that nine child views exist, looking
 * them up by ID in a fixed order. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException with the resource name of its ID. Otherwise it casts the root and passes
 * the root and every found view to the constructor. getRoot then returns the root layout.
 */
package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evbevan.booster.R;

public final class ItemSingleCleanBinding implements ViewBinding {
    /**
     * This is the view getRoot returns, and bind sets it to the root view it was given.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemSingleCleanBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull TextView titleText, @NonNull ProgressBar progressBar, @NonNull TextView sizeText, @NonNull TextView statusText, @NonNull LinearLayout contentLayout, @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSingleCleanBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so after a failed lookup it still identifies the view
        // that was not found.
        int id;
        // Breaking out of this block skips the return and reaches the throw. For example, if the
        // three image views and title_text are found but progressBar is not, id equals
        // R.id.progressBar and the message names it.
        missingId: {
            id = R.id.first_iv;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_iv;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.third_iv;
            ImageView thirdImage = rootView.findViewById(id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.size_text;
            TextView sizeText = rootView.findViewById(id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even after
            // every child lookup has succeeded.
            return new ItemSingleCleanBinding((ConstraintLayout) rootView, firstImage, secondImage,
                    thirdImage, titleText, progressBar, sizeText, statusText, contentLayout,
                    actionText);
        }
        // The integer ID is turned into its package:type/entry resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
