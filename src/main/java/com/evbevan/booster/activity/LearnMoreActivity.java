/*
 * Shows a static info screen whose only control is a back button handled by
 * LearnMoreClickListener. open() starts it through ActivityNavigator. initViews sets dark status
 * bar icons and pushes the title bar down by the status bar height.
 */
package com.evbevan.booster.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityLearnmoreBinding;

import util.SizeUtils;

import listener.LearnMoreClickListener;

import navigation.ActivityNavigator;

public class LearnMoreActivity extends BaseActivity {

    public static void open(Context context){
        ActivityNavigator.start(context,LearnMoreActivity.class);

    }

    public com.evbevan.booster.databinding.ActivityLearnmoreBinding binding;

    @Override
    public void initData() {

    }

    @Override
    public View createContentView() {
        binding = ActivityLearnmoreBinding.inflate(LayoutInflater.from(this), null, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true,1.0f)
                .init();

        // 解决statebar与手机标题栏重叠问题
        LinearLayout.MarginLayoutParams layoutParams = (RelativeLayout.MarginLayoutParams) binding.titleBar.getLayoutParams();
        // Left, right and bottom margins become 0, replacing any values from the layout file.
        layoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
        binding.backButton.setOnClickListener(new LearnMoreClickListener(this));

    }
}
