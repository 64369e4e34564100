/*
 * Scans installed apps through AntivirusScanner, then plays Lottie animations and shows an
 * interstitial ad before moving to the completion screen. initViews preloads ads and wires
 * listeners on three animations. Clean starts an icon loop; the end of clean, or a cancel of scan,
 * swaps layouts and plays done; the end of done shows the ad. initData loads user apps on an
 * executor and starts the scan, collecting apps scored 6 or more into virusApps. All scan
 * callbacks and loop ticks share one main-looper Handler, which removeHandler clears on
 * completion, cancellation and destroy.
 */
package com.evbevan.booster.activity.antivirus;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.scan.ScanCallback;

import com.trustlook.sdk.data.AppInfo;

import app.ui.dialog.NativeAdDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.ad.NativePos;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.constants.info.VirusAppBean;
import com.evbevan.booster.databinding.ActivityAntivirusBinding;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdManager;
import ad.manager.NativeAdManager;

import antivirus.AntivirusFinishCheckTask;
import antivirus.AntivirusScanner;
import antivirus.AntivirusTitleTask;
import antivirus.AppScanProgressTask;
import antivirus.AntivirusBackClickListener;
import antivirus.UserAppsLoadTask;
import antivirus.ScanLoopTask;

import model.AppListItem;

import app.boost.ReminderNotification;
import app.boost.DefaultPrefs;
import app.boost.AppExecutors;

import event.EventTracker;

import callback.ConfirmCallback;

import navigation.ActivityNavigator;

import callback.AdCallback;

public class AntivirusActivity extends BaseActivity {
    public ActivityAntivirusBinding binding;
    /**
     * Incremented once per 200 ms tick of the loop started by loopApps.
     */
    public int loopCount;
    /**
     * Overwritten with the total from each progress callback, so it holds the latest count the
     * scanner reported.
     */
    public int scanTotal;
    public long finishDelay;
    /**
     * Cleared at the start of initData so a new scan starts with no old entries.
     */
    public final List<AppListItem> scanResults = new ArrayList<>();
    public long elapsedTime;
    /**
     * Bound to the main looper, so tasks posted from scanner callbacks run on the UI thread and
     * may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<VirusAppBean> virusApps = new ArrayList<>();

    public static void open(Context context) {
        ActivityNavigator.start(context, AntivirusActivity.class);
    }

    @Override
    public View createContentView() {
        binding = ActivityAntivirusBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        ReminderNotification.prepare();
        SizeUtils.logEvent("havscan_page");
        ImmersionBar.with(this).statusBarDarkFont(false, 1.0F).init();
        ((ViewGroup.MarginLayoutParams) binding.relativeLayout.getLayoutParams()).setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
        // Only the scanning layout is visible at first; the left and right layouts stay hidden
        // until an animation listener switches them.
        binding.statusText.setText(R.string.antivirus_scanning);
        // Both ads are loaded up front so they can be shown when the done animation ends.
        AdManager.getInstance().load(this, InterPos.Antivirus);
        NativeAdManager.getInstance().load(this, NativePos.Complete);
        binding.topImage.setOnClickListener(new AntivirusBackClickListener(this));
        binding.constraintLayout.setVisibility(View.VISIBLE);
        binding.leftLayout.setVisibility(View.GONE);
        binding.rightLayout.setVisibility(View.GONE);
        LottieAnimationView scanAnimation = binding.scanAnimation;
        Animator.AnimatorListener scanListener = new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animator) {
            }

            public void onAnimationEnd(Animator animator) {
            }

            // Cancelling the scan animation skips directly to the result: the icon loop stops, the
            // scanning layout hides, and done plays.
            public void onAnimationCancel(Animator animator) {
                SizeUtils.logEvent("havclean_page");
                SizeUtils.logEvent("havoptmize_page");
                AntivirusActivity.this.removeHandler();
                AntivirusActivity.this.binding.constraintLayout.setVisibility(View.GONE);
                AntivirusActivity.this.binding.rightLayout.setVisibility(View.VISIBLE);
                AntivirusActivity.this.binding.doneAnimation.playAnimation();
            }

            public void onAnimationRepeat(Animator animator) {
            }
        };
        // registers the listener on the animation view's internal animator
        scanAnimation.addAnimatorListener(scanListener);
        LottieAnimationView cleanAnimation = binding.cleanAnimation;
        Animator.AnimatorListener cleanListener = new Animator.AnimatorListener() {
            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
                // The icon loop is tied to the clean animation, so it starts only when that
                // animation starts.
                AntivirusActivity.this.loopApps();
            }

            // On a normal end the loop is stopped before the layout swap, so no queued loop task
            // updates the hidden left layout.
            public void onAnimationEnd(Animator animator) {
                AntivirusActivity.this.removeHandler();
                AntivirusActivity.this.binding.leftLayout.setVisibility(View.GONE);
                AntivirusActivity.this.binding.rightLayout.setVisibility(View.VISIBLE);
                AntivirusActivity.this.binding.doneAnimation.playAnimation();
            }

            // A cancel only stops the loop; unlike the scan animation's cancel, it does not switch
            // layouts or play done.
            public void onAnimationCancel(Animator animator) {
                AntivirusActivity.this.removeHandler();
            }
        };
        cleanAnimation.addAnimatorListener(cleanListener);
        LottieAnimationView doneAnimation = binding.doneAnimation;
        Animator.AnimatorListener doneListener = new Animator.AnimatorListener() {
            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
                // The scan time is recorded when done starts, not when it ends, so leaving during
                // the done animation still records it.
                DefaultPrefs.getInstance().putLong("last_can_Antivirus_timestamp", System.currentTimeMillis());
            }

            public void onAnimationEnd(Animator animator) {
                SizeUtils.logEvent("havoptmized_page");
                // Both a failed and a closed ad lead to the same completion screen. The
                // isFinishing check stops a second open if the activity is already leaving.
                AdManager.getInstance().show(AntivirusActivity.this, InterPos.Antivirus, new AdCallback() {
                    public void onFailed() {
                        if (!AntivirusActivity.this.isFinishing()) {
                            FourCompleteActivity.open(AntivirusActivity.this, "channel_antivirus");
                            AntivirusActivity.this.finish();
                        }
                    }

                    public void onClose() {
                        if (!AntivirusActivity.this.isFinishing()) {
                            FourCompleteActivity.open(AntivirusActivity.this, "channel_antivirus");
                            AntivirusActivity.this.finish();
                        }
                    }
                });
            }
        };
        doneAnimation.addAnimatorListener(doneListener);
    }

    @Override
    public void initData() {
        EventTracker.track("event_fun_use", null);
        scanResults.clear();
        // User apps load on a background executor while the scan is started at the same time.
        AppExecutors.getInstance().execute(new UserAppsLoadTask(this));
        AntivirusScanner.getInstance(getApplicationContext()).startScan(new ScanCallback() {
            public void onScanStarted() {
                handler.post(new AntivirusTitleTask(AntivirusActivity.this));
            }

            public void onScanProgress(int current, int total, AppInfo appInfo) {
                scanTotal = total;
                // Score 6 and above is a risky app; VirusAppsActivity labels 8 and above malware.
                if (appInfo != null && appInfo.getScore() >= 6) {
                    virusApps.add(new VirusAppBean(appInfo.getPackageName(), appInfo.getDisplayName(), appInfo.getScore()));
                }
                // View updates are posted through the main-thread handler instead of being run
                // inside the callback.
                handler.post(new AppScanProgressTask(AntivirusActivity.this, appInfo, current, total));
            }

            public void onScanFinished(List<AppInfo> results) {
                // Only a null or empty result list posts the finish check here; non-empty results
                // post nothing from this callback.
                if (results == null || results.isEmpty()) {
                    handler.post(new AntivirusFinishCheckTask(AntivirusActivity.this));
                }
            }

            public void onScanError(int errorCode, String message) {
                // An error takes the same path as an empty result, so the screen still moves on
                // after a failed scan.
                handler.post(new AntivirusFinishCheckTask(AntivirusActivity.this));
            }
        });
    }

    /**
     * Confirm leaves for MainActivity and closes this screen; cancel only logs and keeps the scan
     * running. Exceptions from either path are printed instead of thrown.
     */
    public void showExitDialog() {
        Dialog dialog = new NativeAdDialog(this, new ConfirmCallback() {
            public void onCancel() {
                SizeUtils.logEvent("havbackdialogcancel.tbn");
            }

            public void onConfirm() {
                try {
                    SizeUtils.logEvent("havbackdialogstop.tbn");
                    MainActivity.open(AntivirusActivity.this);
                    AntivirusActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            SizeUtils.logEvent("havback.dialog");
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first tick runs after 200 ms. Each tick posts a ScanLoopTask and schedules itself again,
     * so it repeats until removeHandler clears the handler. For example, after 1 s there have been
     * ticks at 200, 400, 600, 800 and 1000 ms, so loopCount is 5.
     */
    public void loopApps() {
        this.handler.postDelayed(new AntivirusIconHost() {
            public void run() {
                // Here this is the anonymous AntivirusIconHost, not the activity.
                AntivirusActivity.this.handler.post(new ScanLoopTask(this));
                AntivirusActivity.this.handler.postDelayed(this, 200);
                AntivirusActivity.this.loopCount++;
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler on destroy stops the self-scheduling loop and any posted scan tasks
        // from running against a destroyed activity.
        removeHandler();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and opens the exit dialog instead of
        // closing the screen.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        showExitDialog();
        return true;
    }

    /**
     * The self-reposting loop runnable; ScanLoopTask reaches the activity through it.
     */
    public abstract class AntivirusIconHost implements Runnable {
        /**
         * Captures the enclosing activity as an explicit field, so code that holds only the
         * runnable can reach it.
         */
        public final AntivirusActivity activity = AntivirusActivity.this;
    }

    public void removeHandler() {
        if (handler != null) {
            // A null token removes every pending runnable and message on this handler, including
            // the looping tick and all posted scan tasks.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
