/*
 * Runs the battery optimize screen as a four-step flow on one layout, showing one panel per step.
 * Step 1 plays a scan animation and either starts BatteryScanTask on a new thread or posts
 * BatteryScanFinishTask after a random delay. Step 4 lists apps with all of them selected. Step 2
 * hands selectedApps to ProcessCleaner and shows them one per 200 ms. Step 3 plays the done
 * animation and then shows the Battery interstitial before opening FourCompleteActivity. The
 * handler classes receive this activity and share its public state, and all pending handler work
 * is dropped on step 2, on step 3 and on destroy.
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
import com.evbevan.booster.databinding.ActivityBatteryBinding;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdManager;
import ad.manager.NativeAdManager;

import handlers.BatteryAppItemClickListener;
import handlers.BatteryBackClickListener;
import handlers.BatteryCleanClickListener;
import handlers.BatteryExitDialogCallback;
import handlers.BatteryLoopItemTask;
import handlers.BatteryScanFinishTask;
import handlers.BatteryScanTask;
import handlers.BatterySelectAllListener;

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

public class BatteryActivity extends BaseActivity {

    /**
     * Set in createContentView; initViews and showStep read every view through it, so it must
     * already be set when they run.
     */
    public ActivityBatteryBinding binding;

    /**
     * Created in step 4 over apps, with BatteryAppItemClickListener as its item listener.
     */
    public FunctionAppsAdpater appsAdapter;

    public RecyclerView appList;
    /**
     * Apps listed in step 4; its size is the count shown there.
     */
    public List<AppItem> apps = new ArrayList<>();

    /**
     * Main-looper handler shared by the delayed scan finish, the 200 ms loop ticks and the
     * per-item tasks, so removeHandler cancels all of them at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Position in selectedApps of the next app the loop will show; reset to defaultIndex when step
     * 2 starts.
     */
    public int loopIndex;

    /**
     * Apps to clean. Step 4 fills it with every listed app, and step 2 runs the cleaning loop only
     * when it is non-empty.
     */
    public List<AppItem> selectedApps = new ArrayList<>();

    public static final int defaultIndex = 0;

    /**
     * 更新清理按钮状态
     */
    public static void updateCleanButton(BatteryActivity activity) {
        if (activity.selectedApps.isEmpty()) {
            activity.binding.textOne.setEnabled(false);
            activity.binding.textOne.setBackgroundResource(R.drawable.bg_entry_stroke);
        } else {
            activity.binding.textOne.setEnabled(true);
            activity.binding.textOne.setBackgroundResource(R.drawable.bg_entry);
        }
    }

    public static void open(Context context) {
        ActivityNavigator.start(context, BatteryActivity.class);
    }

    @Override
    public View createContentView() {
        // Inflated without a parent; the root must be a LinearLayout because it is cast to one
        // below.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_battery, null, false);
        // id is set to each view's resource just before that view is looked up, so when a lookup
        // returns null the exception below names exactly that resource.
        int id = R.id.animation_one;
        LinearLayout back = rootView.findViewById(R.id.animation_one);
        if (back != null) {
            id = R.id.animation_three;
            RecyclerView recyclerView = rootView.findViewById(R.id.animation_three);
            if (recyclerView != null) {
                id = R.id.animation_two;
                CheckBox checkBox = rootView.findViewById(R.id.animation_two);
                if (checkBox != null) {
                    id = R.id.battery;
                    TextView textOne = rootView.findViewById(R.id.battery);
                    if (textOne != null) {
                        id = R.id.battery_temp;
                        ImageView imageOne = rootView.findViewById(R.id.battery_temp);
                        if (imageOne != null) {
                            id = R.id.cpu;
                            ImageView imageTwo = rootView.findViewById(R.id.cpu);
                            if (imageTwo != null) {
                                id = R.id.cpu_diff;
                                LottieAnimationView animationOne = rootView.findViewById(R.id.cpu_diff);
                                if (animationOne != null) {
                                    id = R.id.cpu_diff1;
                                    LottieAnimationView animationTwo = rootView.findViewById(R.id.cpu_diff1);
                                    if (animationTwo != null) {
                                        id = R.id.cpu_max_hz;
                                        LottieAnimationView animationThree = rootView.findViewById(R.id.cpu_max_hz);
                                        if (animationThree != null) {
                                            id = R.id.dialog_layout;
                                            LinearLayout layoutFour = rootView.findViewById(R.id.dialog_layout);
                                            if (layoutFour != null) {
                                                id = R.id.dialog_layout_one;
                                                LinearLayout layoutOne = rootView.findViewById(R.id.dialog_layout_one);
                                                if (layoutOne != null) {
                                                    id = R.id.dialog_layout_two;
                                                    LinearLayout layoutTwo = rootView.findViewById(R.id.dialog_layout_two);
                                                    if (layoutTwo != null) {
                                                        id = R.id.dialog_layout_three;
                                                        LinearLayout layoutThree = rootView.findViewById(R.id.dialog_layout_three);
                                                        if (layoutThree != null) {
                                                            id = R.id.header_title;
                                                            RelativeLayout relativeLayout = rootView.findViewById(R.id.header_title);
                                                            if (relativeLayout != null) {
                                                                id = R.id.icon_three;
                                                                TextView textTwo = rootView.findViewById(R.id.icon_three);
                                                                if (textTwo != null) {
                                                                    id = R.id.icon_two;
                                                                    TextView textTemp2 = rootView.findViewById(R.id.icon_two);
                                                                    if (textTemp2 != null) {
                                                                        id = R.id.layout_one;
                                                                        TextView textThree = rootView.findViewById(R.id.layout_one);
                                                                        if (textThree != null) {
                                                                            id = R.id.layout_three;
                                                                            TextView tvAppSize = rootView.findViewById(R.id.layout_three);
                                                                            if (tvAppSize != null) {
                                                                                id = R.id.layout_two;
                                                                                TextView ivAppIcon = rootView.findViewById(R.id.layout_two);
                                                                                if (ivAppIcon != null) {
                                                                                    id = R.id.more;
                                                                                    View ivAppIcon1 = rootView.findViewById(R.id.more);
                                                                                    if (ivAppIcon1 != null) {
                                                                                        // All 20 child views were found; the binding takes
                                                                                        // the root first and then the views in the same
                                                                                        // order as they were looked up.
                                                                                        LinearLayout root = (LinearLayout) rootView;
                                                                                        binding = new ActivityBatteryBinding(root, back, recyclerView, checkBox, textOne, imageOne, imageTwo, animationOne, animationTwo, animationThree, layoutFour, layoutOne, layoutTwo, layoutThree, relativeLayout, textTwo, textTemp2, textThree, tvAppSize, ivAppIcon, ivAppIcon1);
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
        // Reached only when a lookup failed. For example, if R.id.cpu is absent, id was set to it
        // just before the failed lookup, so its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void initData() {
    }



    @Override
    public void initViews() {
        // Opening this screen clears the reminder notification first.
        ReminderNotification.cancelNotification();
        SizeUtils.trackPage("hbscan_page");
        ImmersionBar.with(this).statusBarDarkFont(false, 1).init();

// 设置布局边距，适配状态栏
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)binding.relativeLayout.getLayoutParams();
        // A top margin equal to the status bar height keeps the header below the status bar.
        params.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

// 设置退出按钮点击事件
        binding.imageOne.setOnClickListener(new BatteryBackClickListener(this));
        SizeUtils.trackPage("hbclean_page");

// 初始化步骤一逻辑
        SizeUtils.trackPage("hboptmize_page");
        // Only step 1 is started here; the other steps are reached through showStep calls from
        // loopApps and from the tasks and listeners that are given this activity.
        showStep(1);

// 加载广告
        AdManager.getInstance().load(this, InterPos.Battery);
        NativeAdManager.getInstance().load(this, NativePos.Complete);
    }

    /**
     * Each branch makes one step's panel visible and hides the others; a place other than 1 to 4
     * changes nothing.
     */
    public void showStep(int place) {
        if (place == 1) {// 步骤一：显示电量扫描布局
            binding.layoutTwo.setVisibility(View.VISIBLE);
            binding.layoutThree.setVisibility(View.GONE);
            binding.layoutFour.setVisibility(View.GONE);
            binding.layoutOne.setVisibility(View.GONE);

            binding.animationOne.loop(true);
            binding.animationOne.playAnimation();

            // When the battery check is due, the scan runs on a new thread off the main thread.
            // Otherwise BatteryScanFinishTask is posted on the handler after a random delay from
            // FileUtils.randomInt, while the scan animation keeps looping.
            if (AnalysisConfig.isBatteryDue()) {
                Thread scanThread = new Thread(new BatteryScanTask(this));
                scanThread.start();
            } else {
                handler.postDelayed(new BatteryScanFinishTask(this), FileUtils.randomInt(4500, 2000));
            }
        } else if (place == 4) { // 步骤四：显示扫描完成布局
            binding.layoutOne.setVisibility(View.VISIBLE);
            binding.layoutTwo.setVisibility(View.GONE);
            binding.layoutThree.setVisibility(View.GONE);
            binding.layoutFour.setVisibility(View.GONE);

            // Shows the number of listed apps; for example, 7 apps give the text "7".
            binding.textTwo.setText("" + this.apps.size());
            binding.textThree.setText(ResourceUtils.getAppString(R.string.memory_use));
            binding.textOne.setText(ResourceUtils.getAppString(R.string.free));
            // The box is checked before the listener is attached, so this initial check does not
            // reach BatterySelectAllListener.
            binding.checkBox.setChecked(true);
            // Every listed app starts selected, which matches the checked select-all box.
            selectedApps.addAll(apps);
            binding.checkBox.setOnCheckedChangeListener(new BatterySelectAllListener(this));

            appList = binding.recyclerView;
            appList.setLayoutManager(new LinearLayoutManager(this));
            appsAdapter = new FunctionAppsAdpater(this);
            appsAdapter.setItems(this.apps);
            appList.setAdapter(this.appsAdapter);
            appsAdapter.listener = new BatteryAppItemClickListener(this);

            // textOne is the same button that updateCleanButton enables or disables as the
            // selection changes.
            binding.textOne.setOnClickListener(new BatteryCleanClickListener(this));
        } else if (place == 2) { // 步骤二：显示优化进度布局
            // Drops any still-pending scan finish task or older loop ticks before cleaning starts.
            this.removeHandler();
            // With nothing selected there is nothing to clean, so the flow goes straight to step
            // 3.
            if (this.selectedApps.size() < 1) {
                this.showStep(3);
            } else {
                binding.layoutTwo.setVisibility(View.GONE);
                binding.layoutThree.setVisibility(View.VISIBLE);
                binding.layoutOne.setVisibility(View.GONE);

                binding.animationTwo.loop(true);
                binding.animationTwo.playAnimation();

                this.loopIndex = defaultIndex;
                // ProcessCleaner does the cleaning of selectedApps, while loopApps only paces the
                // list shown on screen.
                ProcessCleaner.getInstance().start(getApplicationContext(), this.selectedApps, 0, new StopAppsListener());
                this.loopApps();
            }
        } else if (place == 3) {// 步骤三：显示优化完成布局
            // Clears anything still queued on the handler, so no loop tick or scan task runs once
            // the done panel is showing.
            this.removeHandler();
            binding.layoutTwo.setVisibility(View.GONE);
            binding.layoutThree.setVisibility(View.GONE);
            binding.layoutFour.setVisibility(View.VISIBLE);
            binding.layoutOne.setVisibility(View.GONE);

            // Stops the progress animation from repeating and plays the done animation.
            binding.animationTwo.loop(false);
            binding.animationThree.playAnimation();
            LottieAnimationView doneAnimation = binding.animationThree;
            Animator.AnimatorListener doneListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    SizeUtils.trackPage("hboptmized_page");
                    AdManager.getInstance().show(BatteryActivity.this, InterPos.Battery, new AdCallback() {
                        @Override
                        public void onFailed() {
                            BatteryActivity activity = BatteryActivity.this;
                            // The isFinishing check keeps the completion screen from opening if
                            // this activity is already closing, for example after leaving through
                            // the exit dialog.
                            if (!activity.isFinishing()) {
                                FourCompleteActivity.open(activity, "channel_battery");
                                activity.finish();
                            }
                        }

                        @Override
                        public void onClose() {
                            BatteryActivity activity = BatteryActivity.this;
                            if (!activity.isFinishing()) {
                                FourCompleteActivity.open(activity, "channel_battery");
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
        // Every finish, including the one after the interstitial, records this event after the
        // activity has been finished.
        super.finish();
        EventTracker.track("event_battery_back");
    }

    public void loopApps() {
        // Each tick shows the next selected app and schedules the following tick 200 ms later.
        // With 3 apps, ticks at 200, 400 and 600 ms show items 0, 1 and 2, and the tick at 800 ms
        // finds loopIndex 3 not below the size and moves to step 3.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (BatteryActivity.this.selectedApps.size() <= BatteryActivity.this.loopIndex) {
                    BatteryActivity.this.showStep(3);
                } else {
                    AppItem appItem = BatteryActivity.this.selectedApps.get(BatteryActivity.this.loopIndex);
                    // Apps with no icon are not shown but still use up a 200 ms tick.
                    if (appItem.icon != null) {
                        BatteryActivity.this.handler.post(new BatteryLoopItemTask(BatteryActivity.this, appItem));
                    }
                    // Rescheduling before the increment still works, because the next run happens
                    // later on the same main thread, after loopIndex has moved on.
                    BatteryActivity.this.handler.postDelayed(this, 200L);
                    ++BatteryActivity.this.loopIndex;
                }
            }
        }, 200L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels queued ticks and the delayed scan finish so none of them runs against a
        // destroyed activity.
        this.removeHandler();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key is consumed here and the exit dialog is shown instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Dialog exitDialog = new NativeAdDialog(this, new BatteryExitDialogCallback(this));
            // Failures from showing the dialog, such as the window already being gone, are ignored.
            try {
                SizeUtils.trackPage("hbback.dialog");
                exitDialog.show();
            } catch (Exception e) {
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void removeHandler() {
        if (this.handler != null) {
            // A null token removes every callback and message posted to this handler, not just one
            // runnable.
            this.handler.removeCallbacksAndMessages(null);
        }
    }
}
