package com.evbevan.booster.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ActivityWebBinding
 */
public final class ActivityWebBinding implements ViewBinding {
    /**
     * getRoot returns rootLayout, so it has to be the outermost view of the inflated layout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Apart from the trailing TextView, every argument type differs here. A mix-up among them
     * fails to compile instead of binding a wrong view.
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

}
