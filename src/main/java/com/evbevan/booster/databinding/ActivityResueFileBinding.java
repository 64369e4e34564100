/*
 * Connects the activity_resue_file layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up every required child by id, stops at the first
 * one that is absent, and otherwise builds the binding through the constructor. A caller may also
 * call bind directly on a tree that is already inflated. The root must be a LinearLayout, and the
 * nested animation item is wrapped in its own ItemAnimCleanBinding. Fields are final, so one
 * binding stays tied to one view tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;

public final class ActivityResueFileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A child binding built from the view found under anim_clean_item, held instead of the raw
     * view.
     */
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
     * Takes twenty-two views in the order bind passes them. Many share a type, so a swapped
     * argument compiles but points a field at the wrong view.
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
        // No null checks run here: the @NonNull marks are hints for tools, and bind is what
        // ensures every argument is non-null.
        this.rootLayout = rootLayout;
        this.animCleanItem = animCleanItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
        // Returns the LinearLayout that bind received as rootView, which is the top of the bound
        // tree.
        return rootLayout;
    }

    @NonNull
    public static ActivityResueFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root is not attached and gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResueFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When a parent is given, the inflater still uses it to
        // create the root's layout parameters, and attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_resue_file, parent, false);
        // If attachToParent is true while parent is null, parent.addView throws
        // NullPointerException, so callers must pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing id throws even though the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by id and wraps them in a new binding. rootView
     * itself must be a LinearLayout, or the cast in the final step throws ClassCastException.
     */
    @NonNull
    public static ActivityResueFileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup stores its id in id before searching, and a null result breaks out of this
        // labeled block past the return, so the throw below reports the first absent id. For
        // example, if status_text is missing, id still holds R.id.status_text, the lookups after
        // it never run, and the message names that resource.
        missingId: {
            id = R.id.anim_clean_item;
            // findViewById searches rootView and its descendants, and its generic result is cast
            // to the declared type. A view with this id but another class therefore throws
            // ClassCastException instead of taking the missing-id path.
            View animCleanItemView = rootView.findViewById(id);
            if (animCleanItemView == null) {
                break missingId;
            }
            // The child binding is created before the later lookups run, so it is built even when
            // a view further down turns out to be missing.
            ItemAnimCleanBinding animCleanItemBinding = ItemAnimCleanBinding.bind(animCleanItemView);

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.button_layout;
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            ImageView arrowImage = rootView.findViewById(id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.close_image;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.list_layout;
            LinearLayout listLayout = rootView.findViewById(id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // relative_layout, text_view and text_view1 are required just like the others, so
            // removing any of them from the layout makes bind throw.
            id = R.id.relative_layout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.overlay_layout;
            RelativeLayout overlayLayout = rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            RelativeLayout progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so each argument is non-null. rootView is
            // cast to LinearLayout, the type of the root field.
            return new ActivityResueFileBinding((LinearLayout) rootView, animCleanItemBinding, titleText, subtitleText, contentLayout, buttonLayout, headerLayout, statusText, imageView, iconImage, arrowImage, closeImage, animationView, bottomLayout, listLayout, footerLayout, recyclerView, relativeLayout, overlayLayout, progressLayout, textView, textView1);
        }
        // getResourceName turns the numeric id into its full resource name, such as
        // package:id/status_text. It throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends bind with an exception rather than returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
