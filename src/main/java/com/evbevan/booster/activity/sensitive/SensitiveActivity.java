/*
 * Shows a timed scanning screen and then a list of apps loaded through SensitiveAppRepository.
 * initViews offsets both title bars below the status bar, wires their back buttons and enters
 * state 1. State 1 starts a background SensitiveAppLoadTask and, after a random delay plus 200 ms,
 * posts a ShowAppListRunnable. The load listener stores the result in the public appList and sets
 * listLoaded, which those runnables can read through the activity they receive. State 2 swaps the
 * layouts and runs a FillAppListRunnable, and onDestroy removes every pending handler callback.
 */
package com.evbevan.booster.activity.sensitive;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.function.toolkits.bean.SensitiveAppBean;
import com.evbevan.booster.adpater.SensitiveAdpater;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivitySensitiveBinding;

import listener.OnAppsLoadedListener;

import util.SizeUtils;

import repository.SensitiveAppLoadTask;
import repository.SensitiveAppRepository;

import ui.sensitive.ShowAppListRunnable;
import ui.sensitive.FillAppListRunnable;

import app.boost.FileUtils;

import java.util.ArrayList;
import java.util.List;

import navigation.ActivityNavigator;

public class SensitiveActivity extends BaseActivity {

    public Handler mHandler = new Handler(Looper.getMainLooper());
    public ActivitySensitiveBinding binding;
    public SensitiveAdpater adapter;
    /**
     * Starts empty and is replaced, not appended to, when the load finishes.
     */
    public List<SensitiveAppBean> appList = new ArrayList<>();
    /**
     * Stays false until the listener runs, so the timer can fire before the list is available.
     */
    public boolean listLoaded = false;

    public static void open(Context context) {
        ActivityNavigator.start(context, SensitiveActivity.class);
    }

    @Override
    public View createContentView() {
        binding = ActivitySensitiveBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 1f)
                .init();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rlScanTitle.getLayoutParams();
        params.setMargins(0,  SizeUtils.statusBarHeight(this), 0, 0);
        binding.ivScanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) binding.rlResultTitle.getLayoutParams();
        params1.setMargins(0,  SizeUtils.statusBarHeight(this), 0, 0);
        binding.ivResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setViewState(1);
    }

    // 1 shows the scanning view, 2 the result view
    public void setViewState(int viewState) {
        if (viewState == 1) {
            // Unlike the analysis screen, no package check is made here, so the load and the timer
            // start on every entry to state 1.
            SensitiveAppRepository appRepository = SensitiveAppRepository.getInstance();
            OnAppsLoadedListener listener = new OnAppsLoadedListener() {
                @Override
                public void onLoaded(List<SensitiveAppBean> appBeans) {
                    appList = appBeans;
                    listLoaded = true;
                }
            };
            AsyncTask.execute(new SensitiveAppLoadTask(appRepository, SensitiveActivity.this, listener));
            binding.llScanning.setVisibility(View.VISIBLE);
            binding.llResult.setVisibility(View.GONE);
            int delay = 3000;
            int offset = 1000;
            // The outer post waits FileUtils.randomDelay(3000, 1000) ms, then the inner one adds
            // 200 ms before ShowAppListRunnable runs on the main thread.
            mHandler.postDelayed(() -> mHandler.postDelayed(new ShowAppListRunnable(SensitiveActivity.this), 200), FileUtils.randomDelay(delay, offset));
        } else if (viewState == 2) {
            binding.llScanning.setVisibility(View.GONE);
            binding.llResult.setVisibility(View.VISIBLE);
            runOnUiThread(new FillAppListRunnable(SensitiveActivity.this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeHandler();
    }

    public void removeHandler() {
        if (mHandler != null) {
            // A null token clears all pending posts, so a ShowAppListRunnable cannot run on this
            // activity after onDestroy.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
