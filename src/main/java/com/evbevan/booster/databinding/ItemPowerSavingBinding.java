/*
 * Gives typed field access to a layout with a ConstraintLayout root that holds an icon, a title, a
 * content container and a subtitle. The static bind method finds the four children by ID in order
 * and stops at the first one missing, throwing a NullPointerException that names it. Otherwise it
 * casts the root and builds the binding, whose getRoot returns that root.
 */
package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evbevan.booster.R;

public final class ItemPowerSavingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    public ItemPowerSavingBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon, @NonNull TextView titleText, @NonNull LinearLayout contentLayout, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPowerSavingBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return, and id then still holds the ID that failed. For example, if
        // icon and title_text are found but content_layout is not, the exception names
        // content_layout.
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout, so no
            // binding is built.
            return new ItemPowerSavingBinding((ConstraintLayout) rootView, icon, titleText,
                    contentLayout, subtitleText);
        }
        // getResourceName turns the failed integer ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
