/*
 * Shows the cleaning-complete screen: a scan animation plays, and when it ends the ad frame is
 * hidden and a result panel with three percentages from the intent is shown. Tapping the button
 * layout asks AdManager for a Clean-position ad; whether the ad fails or is closed, MainActivity
 * opens and this screen is left through onBackPressed. The back key follows the same route. Each
 * run of initViews saves the current time under "CleanTime" and reports page names at the
 * animation's start and end. createContentView builds the binding that initViews and initData
 * share, so it must run before either.
 */
package com.evbevan.booster.activity.appclean;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityCleanCompleteBinding;

import util.SizeUtils;

import ad.manager.AdManager;

import app.boost.ResourceUtils;
import app.boost.DefaultPrefs;

import callback.AdCallback;

public class CleanCompleteActivity extends BaseActivity {

    public ActivityCleanCompleteBinding binding;

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread posts it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initViews() {

        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1)
                .init();

        // Moves the title bar below the status bar by setting its top margin to the status bar
        // height.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.relativeLayout.getLayoutParams();
        params.setMargins(0, SizeUtils.getStatusBarHeight(this),0, 0);

        // The back icon starts hidden, so its click listener below only matters if the icon is
        // made visible again.
        binding.imageView.setVisibility(View.GONE);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is started before leaving, so the user lands on the main screen
                // instead of on whatever screen opened this one.
                MainActivity.open(CleanCompleteActivity.this);
                onBackPressed();
            }
        });

        binding.layoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks navigate the same way, so the user leaves this screen whether the
                // ad could not be shown or was shown and closed.
                AdManager.getInstance().showAd(CleanCompleteActivity.this, InterPos.Clean, new AdCallback() {
                    @Override
                    public void onFailed() {
                        MainActivity.open(CleanCompleteActivity.this);
                        onBackPressed();
                    }

                    @Override
                    public void onClose() {
                        MainActivity.open(CleanCompleteActivity.this);
                        onBackPressed();
                    }
                });
            }
        });

        // Overwritten each time initViews runs, so the stored value is the time of the most recent
        // visit to this screen.
        DefaultPrefs.getInstance().writeString("CleanTime", ResourceUtils.currentDateTime());

        // Listeners are added to the animation view before playAnimation() is called, so
        // the start callback is registered in time to fire.
        binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Reports the first page name when the scan animation starts.
                SizeUtils.reportPage("hcoptmized_page");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Reports the second page name only once the animation has run to its end.
                SizeUtils.reportPage("hccomplete_page");
                // Hides the ad frame and shows the result panel, so the percentages become visible
                // only after the animation ends.
                binding.frameLayout.setVisibility(View.GONE);
                binding.layoutTwo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        binding.animationView.playAnimation();

    }

    @Override
    public View createContentView() {
        // Same lookup chain as the other screens: missingId always holds the id being checked, so
        // a null result names that view in the exception.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_clean_complete, null, false);
        int missingId = R.id.delete_layout;
        LinearLayout buttonLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
        if (buttonLayout != null) {
            missingId = R.id.delete_text;
            TextView buttonText = (TextView) view.findViewById(R.id.delete_text);
            if (buttonText != null) {
                missingId = R.id.fl_ad_frame;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_ad_frame);
                if (frameLayout != null) {
                    missingId = R.id.iv_back;
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_back);
                    if (imageView != null) {
                        missingId = R.id.lottie_scan;
                        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.lottie_scan);
                        if (animationView != null) {
                            missingId = R.id.ll_result_panel;
                            LinearLayout resultLayout = (LinearLayout) view.findViewById(R.id.ll_result_panel);
                            if (resultLayout != null) {
                                missingId = R.id.rl_title_bar;
                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_title_bar);
                                if (relativeLayout != null) {
                                    missingId = R.id.tv_complete_one;
                                    TextView firstValueText = (TextView) view.findViewById(R.id.tv_complete_one);
                                    if (firstValueText != null) {
                                        missingId = R.id.tv_complete_two;
                                        TextView secondValueText = (TextView) view.findViewById(R.id.tv_complete_two);
                                        if (secondValueText != null) {
                                            missingId = R.id.tv_complete_three;
                                            TextView thirdValueText = (TextView) view.findViewById(R.id.tv_complete_three);
                                            if (thirdValueText != null) {
                                                missingId = R.id.tv_complete_four;
                                                TextView fourthValueText = (TextView) view.findViewById(R.id.tv_complete_four);
                                                if (fourthValueText != null) {
                                                    missingId = R.id.tv_title;
                                                    TextView titleText = (TextView) view.findViewById(R.id.tv_title);
                                                    if (titleText != null) {
                                                        // The layout's root must be a LinearLayout for this
                                                        // cast to succeed.
                                                        LinearLayout root = (LinearLayout) view;
                                                        binding = new ActivityCleanCompleteBinding(root, buttonLayout,
                                                                buttonText, frameLayout, imageView, animationView,
                                                                resultLayout, relativeLayout, firstValueText,
                                                                secondValueText, thirdValueText, fourthValueText,
                                                                titleText);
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
        // Reached only when one of the lookups above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void initData() {
        // A missing extra shows as "0%". Note the mapping: textTwo shows "storage" and textThree
        // shows "operating", although textThree's line comes first.
        binding.textOne.setText(getIntent().getIntExtra("memory", 0) + "%");
        binding.textThree.setText(getIntent().getIntExtra("operating", 0) + "%");
        binding.textTwo.setText(getIntent().getIntExtra("storage", 0) + "%");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back opens MainActivity and leaves through onBackPressed; the event is then still passed
        // to super, whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.open(this);
            onBackPressed();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * initData reads each value by its key, so the order of the parameters here does not have to
     * match the order of the text views.
     */
    public static void open(Context context, int memory, int storage, int operating) {
        Intent intent = new Intent(context, CleanCompleteActivity.class);
        intent.putExtra("memory", memory);
        intent.putExtra("storage", storage);
        intent.putExtra("operating", operating);
        context.startActivity(intent);
    }
}
