package com.evbevan.booster.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import locale.ContextWrapperHelper;

/**
 * Base screen: applies the chosen language, sets the view from createContentView, then runs
 * initViews/initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the views are inflated with the chosen language already
        // applied.
        ContextWrapperHelper.apply(this);
        setContentView(createContentView());
        // Order matters. initViews and initView need the views bound by createContentView, and
        // initData runs last, once listeners are set.
        initViews();
        initView();
        initData();
    }

    /**
     * Subclasses assign their binding field here. initViews reads that field, so it must be set
     * before this returns.
     */
    public abstract View createContentView();

    public void initViews() {
    }

    public void initView() {
    }

    public abstract void initData();
}
