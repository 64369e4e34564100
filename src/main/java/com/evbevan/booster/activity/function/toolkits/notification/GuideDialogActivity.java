package com.evbevan.booster.activity.function.toolkits.notification;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityGuideDialogBinding;

import app.notification.GuideCloseListener;
import app.notification.PostAnimateTask;

/**
 * Shown over the system's listener settings: points at the switch to turn on, and closes on its
 * close button.
 */
public class GuideDialogActivity extends BaseActivity {
    public ActivityGuideDialogBinding binding;
    /**
     * This handler runs on the main looper, so anything posted to it may touch views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Animation animation;

    @Override
    public View createContentView() {
        binding = ActivityGuideDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.closeButton.setOnClickListener(new GuideCloseListener(this));
        binding.enableSwitch.setChecked(false);
        // The view moves from its own position to half its own width to the right, with no
        // vertical shift. For example, a 40 px wide view travels 20 px.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(800L);
        // With REVERSE and INFINITE, the view slides out in 800 ms and back in 800 ms, over and
        // over, until the animation is cleared.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    public void initData() {
        // This is posted on the root so it runs once the view is attached, after createContentView
        // and initViews have set up binding and animation.
        binding.getRoot().post(new PostAnimateTask(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending callback and message, so nothing queued runs against the destroyed
        // screen.
        handler.removeCallbacksAndMessages(null);
    }
}
