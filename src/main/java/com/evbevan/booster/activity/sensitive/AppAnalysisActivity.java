/*
 * Shows a timed scanning screen and then a result screen for the package named in
 * AnalysisConfig.analysedPackage. initViews offsets both title bars, wires their back buttons,
 * requests a native ad and enters state 1. State 1 starts a background SensitiveAppLoadTask whose
 * listener stores the matching bean in currentSensitiveBean and sets isFindSensitive. Meanwhile
 * mHandler posts a ShowResultRunnable after a random delay. State 2 swaps the layouts and runs a
 * FillResultRunnable, and both runnables reach this state through the public fields.
 */
package com.evbevan.booster.activity.sensitive;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.function.toolkits.bean.SensitiveAppBean;
import com.evbevan.booster.ad.NativePos;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityAppAnalysBinding;

import listener.OnAppsLoadedListener;

import util.SizeUtils;

import repository.SensitiveAppLoadTask;
import repository.SensitiveAppRepository;

import ui.sensitive.ShowResultRunnable;
import ui.sensitive.FillResultRunnable;

import ad.manager.NativeAdManager;

import booster.permission.AnalysisConfig;

import app.boost.ReminderNotification;
import app.boost.FileUtils;

import navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class AppAnalysisActivity extends BaseActivity {

    /**
     * Bound to the main looper, so both delayed posts in setViewState run on the UI thread, and
     * removeHandler clears this one handler.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public ActivityAppAnalysBinding binding;
    /**
     * Set only from the load listener when a loaded app's package equals
     * AnalysisConfig.sessionValue; stays false if no app matches or the load has not finished.
     */
    public boolean isFindSensitive = false;
    public NativeAd nativeAd;
    private List<SensitiveAppBean> sensitiveAppBeans = new ArrayList<>();
    /**
     * Null until the load listener finds an app whose packageName equals
     * AnalysisConfig.analysedPackage.
     */
    public SensitiveAppBean currentSensitiveBean;

    public static void open(Context context) {
        ActivityNavigator.start(context, AppAnalysisActivity.class);
    }

    @Override
    public View createContentView() {
        binding = ActivityAppAnalysBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1f)
                .init();
        // Moves the scanning title bar down by the status bar height so the status bar does not
        // cover it.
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
        NativeAdManager.getInstance().showAd(this, NativePos.Complete);
        setViewState(1);
        ReminderNotification.clearReminder();
    }

    // 1 shows the scanning view, 2 the result view
    public void setViewState(int viewState) {
        if (viewState == 1) {
            // With no analysed package the method returns before the load or the timer starts, so
            // the result state is never reached from here.
            if (TextUtils.isEmpty(AnalysisConfig.analysedPackage)) {
                return;
            }
            SensitiveAppRepository appRepository = SensitiveAppRepository.getInstance();
            OnAppsLoadedListener listener = new OnAppsLoadedListener() {
                @Override
                public void onLoaded(List<SensitiveAppBean> appBeans) {
                    if (!appBeans.isEmpty()) {
                        // The loop does not stop at the first hit, so if several beans share the
                        // package the last one wins, and an empty list leaves isFindSensitive
                        // false.
                        for (int i = 0; i < appBeans.size(); i++) {
                            if (appBeans.get(i).packageName.equals(AnalysisConfig.analysedPackage)) {
                                currentSensitiveBean = appBeans.get(i);
                                isFindSensitive = true;
                            }
                        }
                    }
                }
            };
            AsyncTask.execute(new SensitiveAppLoadTask(appRepository, this, listener));
            binding.llScanning.setVisibility(View.VISIBLE);
            binding.llResult.setVisibility(View.GONE);
            int delay = 3000;
            int offset = 1000;
            // The result is shown on a timer rather than when loading ends: the outer post waits
            // FileUtils.randomDelay(3000, 1000) ms and then schedules ShowResultRunnable 200 ms
            // later, so the load may not have finished by then.
            mHandler.postDelayed(() -> mHandler.postDelayed(new ShowResultRunnable(AppAnalysisActivity.this), 200), FileUtils.randomDelay(delay, offset));
        } else if (viewState == 2) {
            binding.animationView.pauseAnimation();
            binding.llScanning.setVisibility(View.GONE);
            binding.llResult.setVisibility(View.VISIBLE);
            // The runnable is posted after the result view becomes
            // visible; runOnUiThread runs it at once when already on the main thread.
            runOnUiThread(new FillResultRunnable(AppAnalysisActivity.this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeHandler();
        // Releases the native ad only if one was stored, then drops the reference.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    public void removeHandler() {
        if (mHandler != null) {
            // A null token removes every pending callback, including the inner 200 ms post if the
            // outer one has already fired.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
