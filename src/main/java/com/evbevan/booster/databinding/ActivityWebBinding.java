/*
 * Binds the activity_web layout, rooted at a LinearLayout, to a back image, a ProgressBar, a
 * WebView and a toolbar RelativeLayout. inflate produces the tree and hands it to bind. bind
 * resolves five ids in order and only then builds the binding, so a caller never receives a
 * binding with a missing view.
 */
package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evbevan.booster.R;

/**
 * ActivityWebBinding
 */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The WebView found under web_view. The binding only holds the reference and configures
     * nothing on it.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Takes the root and five views in the order bind looks them up.
     */
    public ActivityWebBinding(@NonNull LinearLayout rootLayout,
                              @NonNull ImageView backImage,
                              @NonNull ProgressBar progressBar,
                              @NonNull WebView webView,
                              @NonNull RelativeLayout toolbarLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.progressBar = progressBar;
        this.webView = webView;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. A given parent only provides layout parameters, and attaching
        // happens in the next step.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        // A null parent with attachToParent set to true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the missing view. For
        // example, with web_view absent, the message names web_view and toolbar_layout is never
        // searched.
        missingId: {
            id = R.id.back_image;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            RelativeLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when all five lookups are non-null, and rootView must be a LinearLayout
            // for the cast.
            return new ActivityWebBinding((LinearLayout) rootView, backImage, progressBar, webView, toolbarLayout, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
