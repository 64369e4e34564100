/*
 * Shows one fixed web page in a WebView below a toolbar with a back button. A progress bar tracks
 * loading and is hidden once the page is complete. Links and redirects stay inside the same
 * WebView.
 */
package com.evbevan.booster.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityWebBinding;

import util.SizeUtils;

import navigation.ActivityNavigator;

public class WebActivity extends BaseActivity {

    /**
     * Page loaded once, at the end of initViews.
     */
    public String url = "https://policy.example/";
    public ActivityWebBinding binding;

    public static void open(Context context) {
        ActivityNavigator.start(context, WebActivity.class);
    }

    @Override
    public View createContentView() {
        binding = ActivityWebBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        SizeUtils.logEvent("pp_page");

        ImmersionBar.with(this).statusBarDarkFont(false, 1.0f).init();
        // A top margin equal to the status bar height keeps the toolbar below the status bar.
        RelativeLayout.MarginLayoutParams marginLayoutParams = (RelativeLayout.MarginLayoutParams) binding.toolbarLayout.getLayoutParams();
        marginLayoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the tap, then leaves through the normal back handling.
                SizeUtils.logEvent("ppback.btn");
                onBackPressed();
            }
        });

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true); //设置WebView属性，运行执行Js脚本
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true); //支持缩放
        // A wide viewport with overview mode starts the page zoomed out, so its content width fits
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setDomStorageEnabled(true);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100. At 100 the bar is hidden for good, since nothing
                // shows it again, while lower values only move the bar.
                if (newProgress >= 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A clicked link or redirect is loaded in this WebView in place of the clicked
                // request, which is then cancelled by returning true.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        // Loading starts only after both clients are set, so progress tracking and link handling
        // apply from the first request.
        binding.webView.loadUrl(url);
    }

    @Override
    public void initData() {

    }
}
