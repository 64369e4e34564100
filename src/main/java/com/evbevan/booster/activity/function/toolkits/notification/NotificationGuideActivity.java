package com.evbevan.booster.activity.function.toolkits.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityNotificationGuideBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.notification.NotificationGuideClick;
import app.notification.NotificationGuideCloseListener;
import util.SizeUtils;

/**
 * Asks for notification listener access: the button opens the system's listener settings with the
 * guide dialog over them, and the handler watches for the access to arrive.
 */
public class NotificationGuideActivity extends BaseActivity {
    public ActivityNotificationGuideBinding binding;
    /**
     * This field is never set in this class, so it stays null until something outside assigns it.
     * onDestroy checks for that.
     */
    public GuideHandler handler;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NotificationGuideActivity.class));
    }

    /**
     * Message 1003 checks the listener access: once granted the settings screen opens, otherwise
     * the check runs again 200 ms later.
     */
    public static class GuideHandler extends Handler {
        public final NotificationGuideActivity activity;

        public GuideHandler(NotificationGuideActivity activity) {
            // Bound to the main looper, so the access check, the screen switch and finish all run
            // on the UI thread.
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Any other message is ignored. A finishing screen stops the poll, so no settings
            // screen opens after the user has left.
            if (msg.what != 1003 || activity.isFinishing()) {
                return;
            }
            if (SizeUtils.isNotificationListenerEnabled(activity)) {
                SizeUtils.onNotificationAccessGranted(activity);
                NotificationSettingActivity.startActivity(activity);
                // Finishing here also ends the loop, because this branch sends no further 1003.
                activity.finish();
            } else {
                // The check repeats every 200 ms with no limit. It ends only when access is
                // granted, when the screen finishes, or when onDestroy removes 1003.
                sendEmptyMessageDelayed(1003, 200L);
            }
        }
    }

    @Override
    public View createContentView() {
        binding = ActivityNotificationGuideBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init();
        binding.guideButton.setOnClickListener(new NotificationGuideClick(this));
        binding.closeButton.setOnClickListener(new NotificationGuideCloseListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes only the pending 1003 poll. Any other message queued on this handler stays.
            handler.removeMessages(1003);
        }
    }
}
