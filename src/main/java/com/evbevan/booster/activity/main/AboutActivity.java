/*
 * Shows the about screen. It inflates its layout through view binding, pushes the header below the
 * status bar and shows a fixed version label. It wires two taps: one logs an event and opens the
 * web page screen, the other logs an event and goes back. Other screens reach it through the
 * static open helper.
 */
package com.evbevan.booster.activity.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.WebActivity;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityAboutBinding;

import navigation.ActivityNavigator;
import util.SizeUtils;

public class AboutActivity extends BaseActivity {
    public ActivityAboutBinding binding;

    @Override
    public View createContentView() {
        binding = ActivityAboutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        SizeUtils.logEvent("meabout_page");
        ImmersionBar.with(this).statusBarDarkFont(true, 1f).init();
        ((ViewGroup.MarginLayoutParams)binding.relativeLayout.getLayoutParams()).setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
        binding.firstTextView.setText("v1.1.3");
        binding.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SizeUtils.logEvent("pp.btn");
                WebActivity.open(AboutActivity.this);
            }
        });
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SizeUtils.logEvent("meaboutpageback.btn");
                // Goes through onBackPressed, so this tap closes the screen the same way the
                // system back key does.
                AboutActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Takes any Context and leaves the launch itself to ActivityNavigator.
     */
    public static void open(Context context) {
        ActivityNavigator.open(context, AboutActivity.class);
    }
}
