/*
 * Settings screen that logs a page event, moves its title bar below the status bar, and connects
 * the back icon and option views to separate click listeners given this activity. The hidden
 * option text starts out gone, and initData loads nothing.
 */
package com.evbevan.booster.activity.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivitySettingBinding;

import util.SizeUtils;

import settings.HiddenOptionClickListener;
import settings.OptionClickListener;
import settings.SettingBackClickListener;
import settings.OptionLayoutClickListener;

import navigation.ActivityNavigator;

public class SettingActivity extends BaseActivity {

  public ActivitySettingBinding binding;

  public static void open(Context context) {
    ActivityNavigator.startActivity(context, SettingActivity.class);
  }

  @Override
  public View createContentView() {
    binding = ActivitySettingBinding.inflate(LayoutInflater.from(this));
    return binding.getRoot();
  }

  @Override
  public void initViews() {
    SizeUtils.logEvent("set.page");
    ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init();
    ViewGroup.MarginLayoutParams params =
        (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
    // The top margin equals the status bar height, so the title bar starts just below the status
    // bar.
    params.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

    binding.backIcon.setOnClickListener(new SettingBackClickListener(this));
    // Set to GONE before its listener is attached, so the view cannot be tapped unless it is made
    // visible again.
    binding.hiddenOptionText.setVisibility(View.GONE);
    binding.hiddenOptionText.setOnClickListener(new HiddenOptionClickListener(this));
    binding.optionText.setOnClickListener(new OptionClickListener(this));
    binding.optionLayout.setOnClickListener(new OptionLayoutClickListener(this));

  }

  @Override
  public void initData() {

  }
}
