/*
 * Plays a cleaning animation that counts a size up from zero, then swaps to a completion
 * animation. open passes a mode flag and a size string as intent extras; in clean mode initViews
 * strips the unit suffix from the size, shows the unit beside the counter, and uses the unit to
 * lengthen the wait time. createContentView builds the binding that initViews reads, so it must
 * run first. Once the wait time has passed, a Handler hides the first layout, shows the second and
 * plays the second animation with a CleanFinishListener attached.
 */
package com.evbevan.booster.activity.appclean;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityCleanAnimtorBinding;
import com.evbevan.booster.tools.tool.CountNumberView;

import util.SizeUtils;

import java.text.DecimalFormat;

import listener.CleanFinishListener;

import app.boost.FileUtils;

public class CleanAnimtorActivity extends BaseActivity {

    /**
     * Assigned only in createContentView, and null until then; every view access in initViews goes
     * through it.
     */
    public ActivityCleanAnimtorBinding binding;

    /**
     * Taken from the "mode" extra, false when absent; true turns on unit parsing and the longer,
     * unit-dependent wait.
     */
    public boolean cleanMode;

    /**
     * Starts as the raw "size" extra; in clean mode the unit suffix is removed in place, so later
     * code sees only the numeric part.
     */
    public String totalSize;

    @Override
    public void initViews() {

        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1)
                .init();

        // Sets the title bar's top margin to the status bar height so the bar sits below the
        // status bar instead of under it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.relativeLayout.getLayoutParams();
        params.setMargins(0, SizeUtils.getStatusBarHeight(this),0, 0);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cleanMode = getIntent().getBooleanExtra("mode", false);

        totalSize = getIntent().getStringExtra("size");

        // Loops until the delayed swap hides the first layout, so it keeps running for the whole
        // wait however long the wait is.
        binding.animationOne.loop(true);
        binding.animationOne.playAnimation();

        // The 1500 ms base is used unchanged outside clean mode; the final value sets both the
        // counter's duration and the delay before the swap.
        long waitTime = 1500;

        if (cleanMode) {

            DecimalFormat df = new DecimalFormat("0.00");

            String unit = "";

            // Longer suffixes are tested first because "GB", "MB" and "KB" all contain "B";
            // testing "B" first would turn "2.5GB" into "2.5G", which cannot be parsed. A string
            // with none of these suffixes leaves the unit empty and the wait at 1500 ms.
            if (totalSize.contains("GB")) {
                totalSize = totalSize.replace("GB", "");
                waitTime += FileUtils.randomInt(15000, 10000);
                unit = "GB";
            } else if (totalSize.contains("MB")) {
                totalSize = totalSize.replace("MB", "");
                waitTime += FileUtils.randomInt(8000, 3000);
                unit = "MB";
            } else if (totalSize.contains("KB")) {
                totalSize = totalSize.replace("KB", "");
                waitTime += FileUtils.randomInt(3000, 1000);
                unit = "KB";
            } else if (totalSize.contains("B")) {
                totalSize = totalSize.replace("B", "");
                unit = "B";
            }

            // The stripped unit is shown next to the counting number, e.g. "MB" for a size of
            // "12.7MB".
            binding.textView.setText(unit);
        } else {
            // Outside clean mode the label is this fixed literal instead of a unit.
            binding.textView.setText("message");
        }

        // Counts the number up from zero over the same time the first animation runs
        CountNumberView countNumberView = binding.countNumberView;
        // totalSize is read unconditionally, so a missing "size" extra throws here even when
        // cleanMode is false; after the unit suffix is stripped the rest must parse as a number,
        // and the cast to int drops the fraction, e.g. "12.7MB" counts up to 12. A decimal comma,
        // which the size formatting gives in locales such as German, is read as a point.
        float number = (int) Double.parseDouble(totalSize.replace(',', '.'));
        // Zero decimal places, so the animated float is shown as a whole number at every frame.
        countNumberView.numberFormat = "%1$01.0f";
        countNumberView.duration = waitTime;
        // ObjectAnimator updates the "number" property through a setNumber(float) setter on
        // CountNumberView, moving it from 0 to the parsed value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(countNumberView, "number", new float[]{0.0F, number});
        animator.setDuration(countNumberView.duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();

        // The anonymous Runnable can only capture effectively final locals, and waitTime is
        // reassigned above, so its final value is copied here.
        long finalWaitTime = waitTime;

        // Handler() with no argument binds to the current thread's looper, the main thread during
        // initViews, so the swap runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.layoutOne.setVisibility(View.GONE);

                binding.layoutTwo.setVisibility(View.VISIBLE);

                // Not looped, so this animation runs once and reaches its end.
                binding.animationTwo.loop(false);
                binding.animationTwo.playAnimation();

                binding.animationTwo.addAnimatorListener(new CleanFinishListener(CleanAnimtorActivity.this));
            }
        }, finalWaitTime);
    }

    @Override
    public View createContentView() {
        // Each required view is looked up in turn; missingId is updated before each lookup so the
        // exception below names the first one that is absent.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_clean_animtor, null, false);
        int missingId = R.id.iv_back;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_back);
        if (imageView != null) {
            missingId = R.id.lottie_clean;
            LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.lottie_clean);
            if (animationView != null) {
                missingId = R.id.lottie_clean_done;
                LottieAnimationView secondAnimationView = (LottieAnimationView) view.findViewById(R.id.lottie_clean_done);
                if (secondAnimationView != null) {
                    missingId = R.id.lottie_count_num;
                    CountNumberView countNumberView = (CountNumberView) view.findViewById(R.id.lottie_count_num);
                    if (countNumberView != null) {
                        missingId = R.id.lottie_count_unit;
                        TextView unitText = (TextView) view.findViewById(R.id.lottie_count_unit);
                        if (unitText != null) {
                            missingId = R.id.ll_clean_anim;
                            LinearLayout firstLayout = (LinearLayout) view.findViewById(R.id.ll_clean_anim);
                            if (firstLayout != null) {
                                missingId = R.id.ll_clean_done;
                                LinearLayout secondLayout = (LinearLayout) view.findViewById(R.id.ll_clean_done);
                                if (secondLayout != null) {
                                    missingId = R.id.rl_title_bar;
                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_title_bar);
                                    if (relativeLayout != null) {
                                        missingId = R.id.tv_title;
                                        TextView titleText = (TextView) view.findViewById(R.id.tv_title);
                                        if (titleText != null) {
                                            // The root of the layout is assumed to be a
                                            // LinearLayout; any other root type throws
                                            // ClassCastException here.
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new ActivityCleanAnimtorBinding(root, imageView, animationView,
                                                    secondAnimationView, countNumberView, unitText, firstLayout,
                                                    secondLayout, relativeLayout, titleText);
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
        // Reached only when one of the lookups above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void initData() {

    }

    /**
     * The size string is parsed in both modes, so callers must always pass one whose text, after
     * any unit suffix, is a number.
     */
    public static void open(Context context, boolean mode, String size) {
        Intent intent = new Intent(context, CleanAnimtorActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("size", size);
        context.startActivity(intent);
    }
}
