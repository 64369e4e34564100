/*
 * Binds the activity_uninstallapps layout to typed fields for a back image, a RecyclerView, a
 * RelativeLayout, a title and a divider. inflate creates the tree from the layout resource and
 * hands its root to bind. bind requires six child ids to resolve and the root to be a LinearLayout
 * before it builds the binding.
 */
package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evbevan.booster.R;

/**
 * ActivityUninstallappsBinding
 */
public final class ActivityUninstallappsBinding implements ViewBinding {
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

    /**
     * Typed as plain View, so any view class under the divider id is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * Arguments follow the order bind passes them. textView comes right before titleText and both
     * are TextViews, so swapping them compiles but binds the wrong view.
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

    @NonNull
    public static ActivityUninstallappsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, which leaves the root detached and without layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUninstallappsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is requested. A given parent only supplies
        // layout parameters here, and addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_uninstallapps, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUninstallappsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null from any lookup breaks out of this block with id still set to that lookup's id.
        // For example, if empty_layout is missing, the throw names empty_layout, and text_view,
        // title_text and divider are never searched.
        missingId: {
            id = R.id.back_image;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.app_recycler_view;
            RecyclerView appRecyclerView = rootView.findViewById(id);
            if (appRecyclerView == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            RelativeLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout; a root of a different class throws
            // ClassCastException here.
            return new ActivityUninstallappsBinding((LinearLayout) rootView, backImage, appRecyclerView, emptyLayout, textView, titleText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
