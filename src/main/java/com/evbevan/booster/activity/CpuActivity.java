/*
 * Runs the CPU optimize screen through the same four steps as the battery screen, switching panels
 * on one layout. Step 1 loops a scan animation and either runs CpuScanTask on a new thread or
 * posts CpuScanFinishTask after a random delay. Step 4 lists apps, all preselected. Step 2 passes
 * selectedApps to ProcessCleaner and shows them one per 200 ms through loopApps. Step 3 plays the
 * done animation and then shows the Cpu interstitial before moving on to FourCompleteActivity. The
 * Cpu handler classes take this activity and work on its public fields, and the shared main-thread
 * handler is cleared on step 2, on step 3 and on destroy.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.ad.NativePos;
import com.evbevan.booster.adpater.FunctionAppsAdpater;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityCpuBinding;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdManager;
import ad.manager.NativeAdManager;

import handlers.CpuAppItemClickListener;
import handlers.CpuCleanClickListener;
import handlers.CpuExitDialogCallback;
import handlers.CpuLoopItemTask;
import handlers.CpuBackClickListener;
import handlers.CpuScanFinishTask;
import handlers.CpuScanTask;
import handlers.CpuSelectAllListener;

import app.ui.dialog.NativeAdDialog;

import app.cleaner.AppItem;
import app.cleaner.ProcessCleaner;
import app.cleaner.StopAppsListener;

import booster.permission.AnalysisConfig;

import app.boost.ReminderNotification;
import app.boost.FileUtils;
import app.boost.ResourceUtils;

import event.EventTracker;

import navigation.ActivityNavigator;

import callback.AdCallback;

public class CpuActivity extends BaseActivity {

    /**
     * Assigned in createContentView; initViews and every step read views through it, so it must
     * exist before they run.
     */
    public ActivityCpuBinding binding;

    /**
     * Built in step 4 over apps, with CpuAppItemClickListener receiving item clicks.
     */
    public FunctionAppsAdpater appsAdapter;

    public RecyclerView appList;
    /**
     * Apps shown in step 4; its size becomes the number displayed in firstLabel.
     */
    public List<AppItem> apps = new ArrayList<>();

    /**
     * One main-looper handler carries the delayed scan finish, the loop ticks and the per-item
     * tasks, so a single removeHandler call cancels them together.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Next position in selectedApps for the loop to show; step 2 resets it to defaultIndex.
     */
    public int loopIndex;

    /**
     * Apps chosen for cleaning. Step 4 adds every listed app, and step 2 loops only if it holds at
     * least one.
     */
    public List<AppItem> selectedApps = new ArrayList<>();

    public static final int defaultIndex = 0;

    /**
     * titleText is the clean button: it is enabled with the solid background only while
     * selectedApps is non-empty, and an empty selection disables it and switches to the stroke
     * background.
     */
    public static void updateCleanButton(CpuActivity activity) {
        if (activity.selectedApps.isEmpty()) {
            activity.binding.titleText.setEnabled(false);
            activity.binding.titleText.setBackgroundResource(R.drawable.bg_entry_stroke);
        } else {
            activity.binding.titleText.setEnabled(true);
            activity.binding.titleText.setBackgroundResource(R.drawable.bg_entry);
        }
    }

    public static void open(Context context) {
        ActivityNavigator.start(context, CpuActivity.class);
    }

    @Override
    public View createContentView() {
        // Inflated with no parent; the root is cast to LinearLayout below, so the layout's root
        // must be one.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_cpu, null, false);
        // id tracks the resource being looked up at each step, so a failed lookup leaves id naming
        // the missing view for the exception.
        int id = R.id.animation_one;
        LinearLayout ctHeadTwo = rootView.findViewById(R.id.animation_one);
        if (ctHeadTwo != null) {
            id = R.id.animation_three;
            RecyclerView ctRvApp = rootView.findViewById(R.id.animation_three);
            if (ctRvApp != null) {
                id = R.id.animation_two;
                CheckBox cbSelectAll = rootView.findViewById(R.id.animation_two);
                if (cbSelectAll != null) {
                    id = R.id.battery;
                    TextView tvTitleCpu = rootView.findViewById(R.id.battery);
                    if (tvTitleCpu != null) {
                        id = R.id.battery_temp;
                        ImageView ctIvCpuBack = rootView.findViewById(R.id.battery_temp);
                        if (ctIvCpuBack != null) {
                            id = R.id.cpu;
                            ImageView ctIvCpuHelp = rootView.findViewById(R.id.cpu);
                            if (ctIvCpuHelp != null) {
                                id = R.id.cpu_diff;
                                LottieAnimationView ctPiAc = rootView.findViewById(R.id.cpu_diff);
                                if (ctPiAc != null) {
                                    id = R.id.cpu_diff1;
                                    LottieAnimationView ctWbAc = rootView.findViewById(R.id.cpu_diff1);
                                    if (ctWbAc != null) {
                                        id = R.id.cpu_max_hz;
                                        LottieAnimationView zcAc = rootView.findViewById(R.id.cpu_max_hz);
                                        if (zcAc != null) {
                                            id = R.id.dialog_layout;
                                            LinearLayout ctItemContainerOne = rootView.findViewById(R.id.dialog_layout);
                                            if (ctItemContainerOne != null) {
                                                id = R.id.dialog_layout_one;
                                                LinearLayout ctItemContainerTwo = rootView.findViewById(R.id.dialog_layout_one);
                                                if (ctItemContainerTwo != null) {
                                                    id = R.id.dialog_layout_two;
                                                    LinearLayout ctPanelTwo = rootView.findViewById(R.id.dialog_layout_two);
                                                    if (ctPanelTwo != null) {
                                                        id = R.id.dialog_layout_three;
                                                        LinearLayout ctPanelThree = rootView.findViewById(R.id.dialog_layout_three);
                                                        if (ctPanelThree != null) {
                                                            id = R.id.header_title;
                                                            RelativeLayout ctWbRoot = rootView.findViewById(R.id.header_title);
                                                            if (ctWbRoot != null) {
                                                                id = R.id.icon_three;
                                                                TextView tvTopOptTl = rootView.findViewById(R.id.icon_three);
                                                                if (tvTopOptTl != null) {
                                                                    id = R.id.icon_two;
                                                                    TextView tvTopBoostTl = rootView.findViewById(R.id.icon_two);
                                                                    if (tvTopBoostTl != null) {
                                                                        id = R.id.layout_one;
                                                                        TextView tvTopPlTl = rootView.findViewById(R.id.layout_one);
                                                                        if (tvTopPlTl != null) {
                                                                            id = R.id.layout_three;
                                                                            TextView tvTopHotTl = rootView.findViewById(R.id.layout_three);
                                                                            if (tvTopHotTl != null) {
                                                                                id = R.id.layout_two;
                                                                                TextView tvTopWbTl = rootView.findViewById(R.id.layout_two);
                                                                                if (tvTopWbTl != null) {
                                                                                    id = R.id.more;
                                                                                    View viewLinedw = rootView.findViewById(R.id.more);
                                                                                    if (viewLinedw != null) {
                                                                                        // Every one of the 20 child views exists; the
                                                                                        // binding receives the root and then those views in
                                                                                        // lookup order.
                                                                                        LinearLayout root = (LinearLayout) rootView;
                                                                                        binding = new ActivityCpuBinding(root, ctHeadTwo, ctRvApp, cbSelectAll, tvTitleCpu, ctIvCpuBack, ctIvCpuHelp, ctPiAc, ctWbAc, zcAc, ctItemContainerOne, ctItemContainerTwo, ctPanelTwo, ctPanelThree, ctWbRoot, tvTopOptTl, tvTopBoostTl, tvTopPlTl, tvTopHotTl, tvTopWbTl, viewLinedw);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. For example, a missing R.id.layout_two leaves id equal
        // to it, and getResourceName puts that name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // Any pending reminder notification is cancelled as soon as the screen opens.
        ReminderNotification.cancelNotification();
        SizeUtils.trackPage("hcpuscanPage");
        ImmersionBar.with(this).statusBarDarkFont(false, 1).init();

// 设置布局边距，适配状态栏
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)binding.bottomBar.getLayoutParams();
        // Offsets the bar by the status bar height so it is not drawn under the status bar.
        params.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

// 设置退出按钮点击事件
        binding.leftIcon.setOnClickListener(new CpuBackClickListener(this));
        SizeUtils.trackPage("hcpuclean_page");

// 初始化步骤一逻辑
        SizeUtils.trackPage("hcpuoptmize_page");
        // Only step 1 is started here; steps 4, 2 and 3 come from showStep calls made by loopApps
        // and by the tasks and listeners holding this activity.
        showStep(1);

// 加载广告
        AdManager.getInstance().load(this, InterPos.Cpu);
        NativeAdManager.getInstance().load(this, NativePos.Complete);
    }

    /**
     * Each place value shows its own panel and hides the others; values outside 1 to 4 do nothing.
     */
    public void showStep(int place) {
        if (place == 1) {// 步骤一：显示CPU扫描布局
            binding.firstPanel.setVisibility(View.VISIBLE);
            binding.secondPanel.setVisibility(View.GONE);
            binding.thirdPanel.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);

            binding.firstAnimation.loop(true);
            binding.firstAnimation.playAnimation();

            // A due CPU check runs CpuScanTask on its own thread. Otherwise CpuScanFinishTask is
            // posted after a random delay from FileUtils.randomInt, and the scan animation loops
            // until then.
            if (AnalysisConfig.isCpuDue()) {
                Thread scanThread = new Thread(new CpuScanTask(this));
                scanThread.start();
            } else {
                handler.postDelayed(new CpuScanFinishTask(this), FileUtils.randomInt(4500, 2000));
            }
        } else if (place == 4) { // 步骤四：显示扫描完成布局
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.firstPanel.setVisibility(View.GONE);
            binding.secondPanel.setVisibility(View.GONE);
            binding.thirdPanel.setVisibility(View.GONE);

            // The count of listed apps as text; for example, an empty list shows "0".
            binding.firstLabel.setText(apps.size() + "");
            binding.secondLabel.setText(ResourceUtils.getAppString(R.string.memory_use));
            binding.titleText.setText(ResourceUtils.getAppString(R.string.free));
            // Checked before its listener is set, so CpuSelectAllListener is not called for this
            // initial state.
            binding.selectAllCheckBox.setChecked(true);
            // Starts with every app selected so the selection agrees with the checked box.
            selectedApps.addAll(apps);
            binding.selectAllCheckBox.setOnCheckedChangeListener(new CpuSelectAllListener(this));

            appList = binding.recyclerView;
            appList.setLayoutManager(new LinearLayoutManager(this));
            appsAdapter = new FunctionAppsAdpater(this);
            appsAdapter.setItems(this.apps);
            appList.setAdapter(this.appsAdapter);
            appsAdapter.listener = new CpuAppItemClickListener(this);

            // The same titleText button whose enabled state updateCleanButton keeps in step with
            // the selection.
            binding.titleText.setOnClickListener(new CpuCleanClickListener(this));
        } else if (place == 2) { // 步骤二：显示优化进度布局
            // Clears the pending scan finish and any leftover ticks before the progress panel
            // takes over.
            this.removeHandler();
            // An empty selection skips the cleaning loop and goes straight to the done step.
            if (this.selectedApps.size() < 1) {
                this.showStep(3);
            } else {
                binding.firstPanel.setVisibility(View.GONE);
                binding.secondPanel.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.GONE);

                binding.secondAnimation.loop(true);
                binding.secondAnimation.playAnimation();

                this.loopIndex = defaultIndex;
                // ProcessCleaner receives the selected apps to clean; loopApps only steps through
                // them on screen.
                ProcessCleaner.getInstance().start(getApplicationContext(), this.selectedApps, 0, new StopAppsListener());
                this.loopApps();
            }
        } else if (place == 3) {// 步骤三：显示优化完成布局
            // Empties the handler queue so no tick or delayed scan task fires after the done panel
            // appears.
            this.removeHandler();
            binding.firstPanel.setVisibility(View.GONE);
            binding.secondPanel.setVisibility(View.GONE);
            binding.thirdPanel.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);

            // The progress animation stops repeating and the one-shot done animation starts.
            binding.secondAnimation.loop(false);
            binding.thirdAnimation.playAnimation();
            LottieAnimationView doneAnimation = binding.thirdAnimation;
            Animator.AnimatorListener doneListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    SizeUtils.trackPage("hcpuoptmized_page");
                    AdManager.getInstance().show(CpuActivity.this, InterPos.Cpu, new AdCallback() {
                        @Override
                        public void onFailed() {
                            CpuActivity activity = CpuActivity.this;
                            // Skipping when the activity is already finishing keeps the completion
                            // screen from opening on top of a screen that is closing.
                            if (!activity.isFinishing()) {
                                FourCompleteActivity.open(activity, "channel_cpu");
                                activity.finish();
                            }
                        }

                        @Override
                        public void onClose() {
                            CpuActivity activity = CpuActivity.this;
                            if (!activity.isFinishing()) {
                                FourCompleteActivity.open(activity, "channel_cpu");
                                activity.finish();
                            }
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }
            };
            doneAnimation.addAnimatorListener(doneListener);
        }
    }

    @Override
    public void finish() {
        // Records the back event after the activity is finished, on every path including the one
        // after the ad.
        super.finish();
        EventTracker.track("event_battery_back");
    }

    public void loopApps() {
        // Posts the first tick after 200 ms; each later tick is rescheduled from inside run. With
        // 2 apps, ticks at 200 and 400 ms show items 0 and 1, and at 600 ms loopIndex equals 2 and
        // step 3 begins.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CpuActivity.this.selectedApps.size() <= CpuActivity.this.loopIndex) {
                    CpuActivity.this.showStep(3);
                } else {
                    AppItem appItem = CpuActivity.this.selectedApps.get(CpuActivity.this.loopIndex);
                    // An app without an icon is not shown but still takes up a tick.
                    if (appItem.icon != null) {
                        CpuActivity.this.handler.post(new CpuLoopItemTask(CpuActivity.this, appItem));
                    }
                    // The increment after rescheduling is safe, because the next run can only
                    // happen later on this same main thread.
                    CpuActivity.this.handler.postDelayed(this, 200L);
                    ++CpuActivity.this.loopIndex;
                }
            }
        }, 200L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, queued ticks or the scan finish task could call showStep on a destroyed
        // activity.
        this.removeHandler();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key is consumed here and the exit dialog is shown instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Dialog exitDialog = new NativeAdDialog(this, new CpuExitDialogCallback(this));
            // Errors from showing the dialog are swallowed.
            try {
                SizeUtils.trackPage("hcpuback.dialog");
                exitDialog.show();
            } catch (Exception e) {
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void removeHandler() {
        if (this.handler != null) {
            // Passing null clears all callbacks and messages on this handler, whatever runnable
            // posted them.
            this.handler.removeCallbacksAndMessages(null);
        }
    }
}
