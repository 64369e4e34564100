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
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.function.minerex.bean.AppDirInfo;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityCleanCompleteBinding;

import util.SizeUtils;

import ad.manager.AdManager;

import booster.permission.AnalysisConfig;

import app.boost.ResourceUtils;
import app.boost.Analytics2;

import callback.AdCallback;

public class CleanCompleteActivity extends BaseActivity {

    public ActivityCleanCompleteBinding binding;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initViews() {

        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1)
                .init();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.relativeLayout.getLayoutParams();
        params.setMargins(0, SizeUtils.getStatusBarHeight(this),0, 0);

        // The close icon is hidden at start but still keeps a click handler, so showing it again
        // brings back navigation to the main screen.
        binding.imageView.setVisibility(View.GONE);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.open(CleanCompleteActivity.this);
                onBackPressed();
            }
        });

        binding.layoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ad outcomes lead to the same place: open the main screen, then leave this
                // one, whether the ad finished or was closed.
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

        AppDirInfo dirInfo = AnalysisConfig.appDirInfo;
        Analytics2.getInstance().writeString("CleanTime", ResourceUtils.currentDateTime());

        // Listeners are added to the animation view before playAnimation() is called, so
        // the start callback is registered in time to fire.
        binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                SizeUtils.reportPage("hcoptmized_page");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                SizeUtils.reportPage("hccomplete_page");
                // The result layout only appears when the animation ends; a cancelled animation
                // leaves the frame showing and the results hidden.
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
        // Lookups follow the same pattern as the other screens: missingId always holds the ID
        // being checked, so the error names the first view missing.
        View view = LayoutInflater.from(this).inflate(2131492906, null, false);
        int missingId = 2131296509;
        LinearLayout buttonLayout = (LinearLayout) view.findViewById(2131296509);
        if (buttonLayout != null) {
            missingId = 2131296519;
            TextView buttonText = (TextView) view.findViewById(2131296519);
            if (buttonText != null) {
                missingId = 2131296608;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(2131296608);
                if (frameLayout != null) {
                    missingId = 2131296715;
                    ImageView imageView = (ImageView) view.findViewById(2131296715);
                    if (imageView != null) {
                        missingId = 2131296760;
                        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(2131296760);
                        if (animationView != null) {
                            missingId = 2131296796;
                            LinearLayout resultLayout = (LinearLayout) view.findViewById(2131296796);
                            if (resultLayout != null) {
                                missingId = 2131296985;
                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131296985);
                                if (relativeLayout != null) {
                                    missingId = 2131297232;
                                    TextView firstValueText = (TextView) view.findViewById(2131297232);
                                    if (firstValueText != null) {
                                        missingId = 2131297240;
                                        TextView secondValueText = (TextView) view.findViewById(2131297240);
                                        if (secondValueText != null) {
                                            missingId = 2131297263;
                                            TextView thirdValueText = (TextView) view.findViewById(2131297263);
                                            if (thirdValueText != null) {
                                                missingId = 2131297264;
                                                TextView fourthValueText = (TextView) view.findViewById(2131297264);
                                                if (fourthValueText != null) {
                                                    missingId = 2131297269;
                                                    TextView titleText = (TextView) view.findViewById(2131297269);
                                                    if (titleText != null) {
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void initData() {
        // A missing extra shows as "0%"; the values are printed as given with no range check, and
        // the "operating" extra goes into textThree.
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

        // Back opens the main screen, then still passes the key to super, so the default back
        // handling runs too after onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.open(this);
            onBackPressed();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The parameter order (memory, storage, operating) differs from the order the screen shows
     * them, so match by extra key, not by position.
     */
    public static void open(Context context, int memory, int storage, int operating) {
        Intent intent = new Intent(context, CleanCompleteActivity.class);
        intent.putExtra("memory", memory);
        intent.putExtra("storage", storage);
        intent.putExtra("operating", operating);
        context.startActivity(intent);
    }
}
