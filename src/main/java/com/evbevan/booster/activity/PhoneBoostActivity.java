/*
 * Runs a phone-boost flow as a small state machine driven by setScanState. State 1 plays a
 * scanning animation, state 4 lists the found apps with all of them selected, state 2 starts
 * ProcessCleaner on the selection and steps through it on screen every 200 ms, and state 3 plays a
 * closing animation, shows an interstitial ad and moves on to FourCompleteActivity. Listeners and
 * tasks built with this activity reach back into its public fields (binding, foundApps,
 * selectedApps) to move between states. Every delayed step is posted on one main-thread handler,
 * and removeHandler clears it when cleaning starts, when it ends and on destroy.
 */
package com.evbevan.booster.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.ad.NativePos;
import com.evbevan.booster.adpater.FunctionAppsAdpater;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityPhoneboostBinding;

import app.ui.dialog.NativeAdDialog;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdManager;
import ad.manager.NativeAdManager;

import actions.AppScanUpdateTask;
import actions.AppSelectListener;
import actions.CleanClickListener;
import actions.ExitDialogCallback;
import actions.ScanDelayTask;
import actions.ScanStopListener;
import actions.ScanWorkerTask;
import actions.SelectAllListener;

import booster.permission.AnalysisConfig;

import app.cleaner.AppItem;
import app.cleaner.ProcessCleaner;
import app.cleaner.StopAppsListener;

import app.boost.ReminderNotification;
import app.boost.FileUtils;
import app.boost.ResourceUtils;

import navigation.ActivityNavigator;

import callback.AdCallback;

public class PhoneBoostActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    public ActivityPhoneboostBinding binding;
    /**
     * Apps the scan found; state 4 shows its size in firstLabel and hands it to the adapter as the
     * list items.
     */
    public List<AppItem> foundApps = new ArrayList<>();
    public RecyclerView recyclerView;
    public FunctionAppsAdpater adapter;
    /**
     * Bound to the main looper, so every runnable posted here, including the cleaning loop, runs
     * on the UI thread and can touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Enables the clean button with the bg_mpt background only while at least one app is selected,
     * and otherwise disables it with bg_mpv, so it cannot be tapped with nothing selected.
     */
    public static void updateCleanButton(PhoneBoostActivity activity) {
        if (activity.selectedApps.isEmpty()) {
            activity.binding.titleText.setEnabled(false);
            activity.binding.titleText.setBackgroundResource(R.drawable.bg_mpv);
        } else {
            activity.binding.titleText.setEnabled(true);
            activity.binding.titleText.setBackgroundResource(R.drawable.bg_mpt);
        }
    }

    public static void open(Context context) {
        ActivityNavigator.start(context, PhoneBoostActivity.class);
    }

    @Override
    public View createContentView() {
        binding = ActivityPhoneboostBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        ReminderNotification.cancelNotification();
        SizeUtils.logEvent("hpbScan_page");
        ImmersionBar.with(this).statusBarDarkFont(false, 1.0f).init();

        // A top margin equal to the status bar height keeps bottomBar from sitting under the
        // status bar.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.bottomBar.getLayoutParams();
        marginLayoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

        binding.leftIcon.setOnClickListener(new ScanStopListener(this));
        setScanState(1);
        SizeUtils.logEvent("hpbclean_page");
        SizeUtils.logEvent("hpboptmize_page");

        // Both ads are requested now so they can load during the scan and clean; this class shows
        // only the PhoneBoost interstitial, after the state 3 animation ends.
        AdManager.getInstance().load(this, InterPos.PhoneBoost);
        NativeAdManager.getInstance().load(this, NativePos.Complete);
    }

    @Override
    public void initData() { }

    /**
     * Position in selectedApps of the next app loopApps will show; reset to 0 each time state 2
     * starts cleaning.
     */
    public int appIndex;
    /**
     * Apps chosen for cleaning: filled with every found app in state 4, changed by the select
     * listeners, and read by updateCleanButton and state 2.
     */
    public List<AppItem> selectedApps = new ArrayList<>();

    public void setScanState(int state) {
        if (state == 1) {
            binding.firstPanel.setVisibility(View.VISIBLE);
            binding.secondPanel.setVisibility(View.GONE);
            binding.thirdPanel.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);

            binding.firstAnimation.loop(true);
            binding.firstAnimation.playAnimation();
            // When isRamDue reports true, a scan runs on a new background thread through
            // ScanWorkerTask; otherwise ScanDelayTask is posted on the handler after a random
            // delay from FileUtils.randomInt(4500, 2000).
            if (AnalysisConfig.isRamDue()) {
                new Thread(new ScanWorkerTask(this)).start();
            } else {
                handler.postDelayed(new ScanDelayTask(this), FileUtils.randomInt(4500, 2000));
            }
        } else if (state == 4) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.firstPanel.setVisibility(View.GONE);
            binding.secondPanel.setVisibility(View.GONE);
            binding.thirdPanel.setVisibility(View.GONE);

            binding.firstLabel.setText(foundApps.size() + "");
            binding.secondLabel.setText(ResourceUtils.getAppString(R.string.ram_used));
            binding.titleText.setText(ResourceUtils.getAppString(R.string.boost_now));
            // The checkbox is checked before its listener is attached, so this does not fire
            // SelectAllListener; selectedApps starts as a copy of every found app to match the
            // checked box.
            binding.selectAllCheckBox.setChecked(true);
            selectedApps.addAll(foundApps);
            binding.selectAllCheckBox.setOnCheckedChangeListener(new SelectAllListener(this));

            recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new FunctionAppsAdpater(this);
            adapter.setItems(foundApps);
            recyclerView.setAdapter(adapter);
            adapter.listener = new AppSelectListener(this);
            binding.titleText.setOnClickListener(new CleanClickListener(this));
        } else if (state == 2) {
            // Clears any still-pending scan task before cleaning. With nothing selected, the
            // cleaning animation is skipped and the flow jumps straight to the finished state.
            removeHandler();
            if (selectedApps.size() < 1) {
                setScanState(3);
            } else {
                binding.firstPanel.setVisibility(View.GONE);
                binding.secondPanel.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.GONE);
                binding.secondAnimation.loop(true);
                binding.secondAnimation.playAnimation();
                // ProcessCleaner is started once on the whole selection, while loopApps only paces
                // what is shown on screen and does not wait for the cleaner's listener.
                appIndex = 0;
                ProcessCleaner.getInstance().start(getApplicationContext(), selectedApps, 0, new StopAppsListener());
                loopApps();
            }
        } else if (state == 3) {
            // Stops the cleaning loop and any other pending task. The final animation plays once,
            // and the listener added below reacts to its end.
            removeHandler();
            binding.firstPanel.setVisibility(View.GONE);
            binding.secondPanel.setVisibility(View.GONE);
            binding.thirdPanel.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.secondAnimation.loop(false);
            binding.thirdAnimation.playAnimation();

            // Adds the listener to the animation
            binding.thirdAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) { }
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Whether the interstitial fails or is closed, the same exit runs: open
                    // FourCompleteActivity and finish. The isFinishing check skips this if the
                    // activity is already closing.
                    SizeUtils.logEvent("hpboptmized_page");
                    AdManager.getInstance().show(PhoneBoostActivity.this, InterPos.PhoneBoost, new AdCallback() {
                        @Override
                        public void onFailed() {
                            if (!PhoneBoostActivity.this.isFinishing()) {
                                FourCompleteActivity.open(PhoneBoostActivity.this, "channel_phoneboost");
                                PhoneBoostActivity.this.finish();
                            }
                        }

                        @Override
                        public void onClose() {
                            if (!PhoneBoostActivity.this.isFinishing()) {
                                FourCompleteActivity.open(PhoneBoostActivity.this, "channel_phoneboost");
                                PhoneBoostActivity.this.finish();
                            }
                        }
                    });
                }

                @Override
                public void onAnimationCancel(Animator animator) { }
                @Override
                public void onAnimationRepeat(Animator animator) { }
            });
        }
    }

    /**
     * Posts a runnable that, every 200 ms, shows the app at appIndex through AppScanUpdateTask
     * (skipped when its icon is null, but still counted), reschedules itself and advances the
     * index. With three selected apps, the ticks at 200, 400 and 600 ms show apps 0, 1 and 2, and
     * the tick at 800 ms finds appIndex 3 not below size 3 and moves to state 3.
     */
    public void loopApps() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selectedApps.size() <= appIndex) {
                    setScanState(3);
                } else {
                    AppItem appItem = selectedApps.get(appIndex);
                    if (appItem.icon != null) {
                        handler.post(new AppScanUpdateTask(PhoneBoostActivity.this, appItem));
                    }
                    handler.postDelayed(this, 200L);
                    appIndex++;
                }
            }
        }, 200L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks keeps the scan delay or cleaning loop from touching views
        // after destruction.
        removeHandler();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always shows the exit dialog and is consumed here. Any exception from show() is
            // ignored.
            Dialog dialog = new NativeAdDialog(this, new ExitDialogCallback(this));
            try {
                SizeUtils.logEvent("hpbback.dialog");
                dialog.show();
            } catch (Exception e) {
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Removes every pending runnable and message from the shared handler, since a null token
     * matches all of them.
     */
    public void removeHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
