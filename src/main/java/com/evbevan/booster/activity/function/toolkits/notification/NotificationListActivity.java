package com.evbevan.booster.activity.function.toolkits.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityNotificationListBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.notification.LoadNotifiedAppsTask;
import app.notification.NotificationListClick;
import app.notification.NotificationListCloseListener;
import app.notification.OpenSettingsClick;
import model.NotificationItem;

/**
 * The intercepted notifications; Clean slides them out, clears the store and opens the clean
 * animation.
 */
public class NotificationListActivity extends BaseActivity {
    public ActivityNotificationListBinding binding;
    /**
     * The adapter receives this same list object, so the list must be filled in place rather than
     * replaced, or the adapter keeps showing the old one.
     */
    public List<NotificationItem> notifications = new ArrayList<>();
    public NotificationListAdapter adapter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NotificationListActivity.class));
    }

    @Override
    public View createContentView() {
        binding = ActivityNotificationListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created while the list is still empty, so the screen first shows no rows
        // until loading fills it.
        adapter = new NotificationListAdapter(this, notifications);
        binding.recyclerView.setAdapter(adapter);
        binding.cleanButton.setOnClickListener(new NotificationListClick(this));
        binding.settingsButton.setOnClickListener(new OpenSettingsClick(this));
        binding.backButton.setOnClickListener(new NotificationListCloseListener(this));
    }

    @Override
    public void initData() {
        // The load is posted rather than run now, so it starts after onCreate returns and every
        // view and listener is in place.
        new Handler(Looper.getMainLooper()).post(new LoadNotifiedAppsTask(this));
    }

    /**
     * Removes the summary notification 9999, whose count no longer holds once the list is cleaned.
     */
    public void clearNotifications() {
        // Cancels by id with no tag. A notification posted with a tag and id 9999 is not removed
        // by this call.
        NotificationManagerCompat.from(this).cancel(9999);
    }
}
