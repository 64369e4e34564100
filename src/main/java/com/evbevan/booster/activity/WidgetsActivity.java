/*
 * Screen for adding home-screen widgets. It inflates its view binding and moves the title bar down
 * by the status bar height. Each of the six buttons gets its own click listener, built around this
 * activity. The two battery size labels are formed by putting "4x2 " or "4x1 " in front of the
 * battery widget string. showSizeDialog opens a WidgetSizeDialog for a given size and passes the
 * confirm callback through to it.
 */
package com.evbevan.booster.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityWidgetsBinding;

import app.ui.dialog.WidgetSizeDialog;

import util.SizeUtils;

import listener.WidgetsBackClickListener;
import listener.PhoneStatusWidgetAddListener;
import listener.StorageUseWidgetAddListener;
import listener.CpuTemperatureWidgetAddListener;
import listener.BatteryUse4x2WidgetAddListener;
import listener.BatteryUse4x1WidgetAddListener;

import app.boost.ResourceUtils;

import callback.ConfirmCallback;

import navigation.ActivityNavigator;

public class WidgetsActivity extends BaseActivity {

    /**
     * Assigned in createContentView and read in initViews, so inflation must happen before
     * initViews runs or every binding access fails.
     */
    public ActivityWidgetsBinding binding;

    public static void open(Context context) {
        ActivityNavigator.start(context, WidgetsActivity.class);
    }

    @Override
    public View createContentView() {
        binding = ActivityWidgetsBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Dark status bar icons suit the light page. The title bar's top margin is set to the
        // status bar height so the title sits below the bar instead of under it.
        ImmersionBar.with(this).statusBarDarkFont(true, 1.0F).init();
        ((ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams()).setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
        binding.buttonB.setOnClickListener(new WidgetsBackClickListener(this));
        binding.buttonD.setOnClickListener(new PhoneStatusWidgetAddListener(this));
        binding.buttonH.setOnClickListener(new BatteryUse4x1WidgetAddListener(this));
        binding.buttonG.setOnClickListener(new BatteryUse4x2WidgetAddListener(this));
        binding.buttonF.setOnClickListener(new CpuTemperatureWidgetAddListener(this));
        binding.buttonE.setOnClickListener(new StorageUseWidgetAddListener(this));

        // Concatenation gives labels such as "4x2 " followed by the battery widget name; the
        // trailing space in the prefix separates the two parts.
        binding.size4x2Text.setText(ActivityNavigator.newBuilder("4x2 ").append(ResourceUtils.getString(R.string.widget_gboost_battery)).toString());
        binding.size4x1Text.setText(ActivityNavigator.newBuilder("4x1 ").append(ResourceUtils.getString(R.string.widget_gboost_battery)).toString());

    }

    /**
     * Each call builds a new dialog, so nothing is reused between calls; the callback is handed to
     * the dialog unchanged.
     */
    public void showSizeDialog(int size, ConfirmCallback confirmCallback) {
        new WidgetSizeDialog(this, size, confirmCallback).show();
    }

    @Override
    public void initData() {
    }
}
