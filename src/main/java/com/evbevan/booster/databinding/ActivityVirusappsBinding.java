/*
 * Binds the activity_virusapps layout, rooted at a LinearLayout, to typed fields for a FrameLayout
 * container, an icon, a RecyclerView, a result RelativeLayout and two TextViews. inflate builds
 * the tree and calls bind. bind requires seven child ids to resolve before it calls the
 * constructor, and it throws on the first one that does not.
 */
package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evbevan.booster.R;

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
     * Parameters follow bind's lookup order. labelText, summaryText and textView are all
     * TextViews, so mixing up their positions is not caught by the compiler.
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

    @NonNull
    public static ActivityVirusappsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVirusappsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so that any requested attaching happens through addView below.
        // A non-null parent still sets the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_virusapps, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all seven ids resolve inside rootView. Otherwise it throws
     * NullPointerException naming the first absent id in lookup order.
     */
    @NonNull
    public static ActivityVirusappsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.frame_container;
            // Each result is cast to the declared type, so a view with this id but a different
            // class throws ClassCastException here instead of reaching the missing-id path.
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.result_layout;
            RelativeLayout resultLayout = rootView.findViewById(id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.summary_text;
            TextView summaryText = rootView.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new ActivityVirusappsBinding((LinearLayout) rootView, frameContainer, iconImage, recyclerView, resultLayout, labelText, summaryText, textView);
        }
        // getResourceName converts the stored id to a name such as package:id/label_text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
