/*
 * Splash screen for launches after the first. It inflates the splash layout, scales its logo and
 * Lottie art to the screen, and requests the Loading interstitial. It then posts a LoadingRunnable
 * on a main-thread handler 50 ms later. showInsertAd shows that interstitial and, whether the ad
 * fails or is closed, opens MainActivity and finishes. onDestroy clears the handler so no posted
 * work stays queued after the activity is destroyed.
 */
package com.evbevan.booster.activity.loading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivitySplashBinding;

import app.boost.ResourceUtils;

import listener.LoadingRunnable;

import ad.manager.AdManager;

import navigation.ActivityNavigator;

import callback.AdCallback;

public class LoadingActivity extends BaseActivity {

    public ActivitySplashBinding binding;

    public int counter;

    public static void open(Context context) {
        ActivityNavigator.start(context, LoadingActivity.class);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View createContentView() {
        // Each lookup sets id before its find. If a view is missing, the thrown
        // NullPointerException therefore names the first absent view, and the binding is built
        // only when all five are found.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false);
        int id = R.id.iv_splash_logo;
        ImageView logoImage = (ImageView) view.findViewById(R.id.iv_splash_logo);
        if (logoImage != null) {
            id = R.id.pb_splash;
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_splash);
            if (progressBar != null) {
                id = R.id.splash_lottie;
                LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.splash_lottie);
                if (animationView != null) {
                    id = R.id.view_splash_top;
                    View dividerTop = view.findViewById(R.id.view_splash_top);
                    if (dividerTop != null) {
                        id = R.id.view_splash_bottom;
                        View dividerBottom = view.findViewById(R.id.view_splash_bottom);
                        if (dividerBottom != null) {
                            // The cast requires the inflated layout's root to be a
                            // ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ActivitySplashBinding(root, logoImage, progressBar, animationView, dividerTop, dividerBottom);
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void initViews() {

        ImmersionBar.with(LoadingActivity.this)
                .statusBarDarkFont(false, 1f)
                .init();
        // These are the same reference sizes PrivacyActivity passes for its image and animation,
        // so both screens scale their art alike.
        ResourceUtils.fitImageToScreen(this, binding.logoImage, 1334, 750);
        ResourceUtils.fitImageToScreen(this, binding.animationView, 350, 375);
        // Requests the Loading interstitial that showInsertAd later shows.
        AdManager.getInstance().load(LoadingActivity.this, InterPos.Loading);
    }

    @Override
    public void initData() {
        // The runnable goes through this handler, so the removal in onDestroy cancels it if it has
        // not yet run.
        handler.postDelayed(new LoadingRunnable(this), 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void showInsertAd() {
        // Both callbacks lead to MainActivity and finish this screen, so an ad that fails to show
        // does not block the user.
        AdManager.getInstance().showAd(this, InterPos.Loading, new AdCallback() {
            @Override
            public void onFailed() {
                MainActivity.open(LoadingActivity.this);
                finish();
            }

            @Override
            public void onClose() {
                MainActivity.open(LoadingActivity.this);
                finish();
            }
        });
    }
}
