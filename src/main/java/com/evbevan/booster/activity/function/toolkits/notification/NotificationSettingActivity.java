/*
 * Settings screen for notification capture. It has a master switch that reflects notification
 * access, a switch covering all third-party apps, and a RecyclerView of per-app switches grouped
 * under header rows. The content view is bound by hand and throws if any required view is absent.
 * initViews then wires the listeners, reads the stored third-party flag and starts loading
 * installed apps in the background. An EventBus subscription keeps the third-party switch in step
 * with individual app toggles, and setThirdAppsEnable pushes one choice to every non-system app.
 */
package com.evbevan.booster.activity.function.toolkits.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import model.AppNotificationItem;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityNotificationSettingBinding;
import com.evbevan.booster.databinding.NotificationSettingHeaderBinding;

import util.SizeUtils;

import app.notification.AccessRowClickListener;
import app.notification.AllAppsToggleListener;
import app.notification.LoadInstalledAppsTask;
import app.notification.NotificationSettingChangedEvent;
import app.notification.NotificationSettingCloseListener;
import app.notification.NotificationSettingHolder;
import app.notification.RefreshAdapterTask;
import app.notification.TakeOverToggleListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationSettingActivity extends BaseActivity {
    /**
     * Assigned in createContentView. initViews dereferences it, so createContentView must run
     * first.
     */
    public ActivityNotificationSettingBinding binding;
    public NotificationSettingAdapter adapter;
    /**
     * The same list object the adapter displays. The adapter keeps this reference, so changes made
     * here show once the adapter is refreshed.
     */
    public List<AppNotificationItem> appItems;
    /**
     * Read once in initViews and not updated anywhere else in this class.
     */
    public boolean notificationAccessEnabled;
    /**
     * The stored third-party flag, loaded in initViews from the notification_man preferences.
     */
    public boolean thirdAppsEnabled;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NotificationSettingActivity.class));
    }

    /**
     * Finds each required view in a fixed order and builds the binding from them. missingId is
     * moved to each id just before that id is looked up, so whichever lookup returns null leaves
     * the exception naming that view. For example, a layout without recyclerView throws an
     * exception naming recyclerView.
     */
    @Override
    public View createContentView() {
        // Inflate the layout and assign it to the binding's root
        View view = getLayoutInflater().inflate(R.layout.activity_notification_setting, null, false);
        int missingId = R.id.age_text1;
        View ageText1 = view.findViewById(R.id.age_text1);
        if (ageText1 != null) {
            missingId = R.id.age_text2;
            View ageText2 = view.findViewById(R.id.age_text2);
            if (ageText2 != null) {
                missingId = R.id.age_text3;
                View ageText3 = view.findViewById(R.id.age_text3);
                if (ageText3 != null) {
                    missingId = R.id.age_text4;
                    View ageText4 = view.findViewById(R.id.age_text4);
                    if (ageText4 != null) {
                        missingId = R.id.download_progressbar;
                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.download_progressbar);
                        if (progressBar != null) {
                            missingId = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                                missingId = R.id.statusLayout;
                                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.statusLayout);
                                if (linearLayout != null) {
                                    missingId = R.id.switch_accessibility;
                                    SwitchCompat switchCompat = (SwitchCompat) view.findViewById(R.id.switch_accessibility);
                                    if (switchCompat != null) {
                                        missingId = R.id.thirdAppTextLayout;
                                        // The included header is bound on its own. Its children
                                        // are tracked in missingHeaderId and reported against the
                                        // header view's resources.
                                        View headerView = view.findViewById(R.id.thirdAppTextLayout);
                                        if (headerView != null) {
                                            LinearLayout headerLayout = (LinearLayout) headerView;
                                            int missingHeaderId = R.id.name;
                                            TextView textView = (TextView) headerView.findViewById(R.id.name);
                                            if (textView != null) {
                                                missingHeaderId = R.id.switchView;
                                                SwitchCompat headerSwitch = (SwitchCompat) headerView.findViewById(R.id.switchView);
                                                if (headerSwitch != null) {
                                                    NotificationSettingHeaderBinding viewBinding = new NotificationSettingHeaderBinding((LinearLayout) headerView, headerLayout, textView, headerSwitch);
                                                    missingId = R.id.textview_nofication_desc_text;
                                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.textview_nofication_desc_text);
                                                    if (relativeLayout != null) {
                                                        missingId = R.id.top_back;
                                                        ImageView imageView = (ImageView) view.findViewById(R.id.top_back);
                                                        if (imageView != null) {
                                                            missingId = R.id.top_back_text;
                                                            TextView backText = (TextView) view.findViewById(R.id.top_back_text);
                                                            if (backText != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's root element must be one.
                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                this.binding = new ActivityNotificationSettingBinding(
                                                                    rootView, ageText1, ageText2, ageText3, ageText4, progressBar,
                                                                    recyclerView, linearLayout, switchCompat, viewBinding, relativeLayout, imageView, backText);
                                                                return rootView;
                                                            }
                                                        }
                                                    }
                                                    // Reached when a view after the header is missing;
                                                    // missingId holds the id looked up last.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                                }
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(missingHeaderId)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for any missing view that comes before the header.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void initData() {
    }

    /**
     * Registers with the EventBus so that onEvent can receive events. onDestroy unregisters, so
     * the two calls must stay paired.
     */
    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init();
        EventBus.getDefault().register(this);
        this.notificationAccessEnabled = SizeUtils.isNotificationAccessEnabled(this);
        this.binding.textviewNoficationDescText.setOnClickListener(new AccessRowClickListener(this));
        // Hides the header title.
        this.binding.thirdAppTextLayout.name.setVisibility(View.GONE);
        // With access off, the list and the third-party switch are drawn at 30% opacity. This
        // matches the adapter's onTouch, which blocks toggling in that state.
        if (this.notificationAccessEnabled) {
            this.binding.recyclerView.setAlpha(1.0f);
            this.binding.thirdAppTextLayout.switchView.setAlpha(1.0f);
        } else {
            this.binding.recyclerView.setAlpha(0.3f);
            this.binding.thirdAppTextLayout.switchView.setAlpha(0.3f);
        }
        // The checked state is set before the listener is attached, so this initial state does not
        // reach TakeOverToggleListener.
        this.binding.switchAccessibility.setChecked(this.notificationAccessEnabled);
        this.binding.switchAccessibility.setOnCheckedChangeListener(new TakeOverToggleListener(this));
        // Defaults to off when the key has never been written.
        this.thirdAppsEnabled = getSharedPreferences("notification_man", Context.MODE_PRIVATE).getBoolean("notification_third_apps", false);
        // Also set before its listener is attached, so restoring the stored value triggers no
        // change.
        this.binding.thirdAppTextLayout.switchView.setChecked(this.thirdAppsEnabled);
        this.binding.thirdAppTextLayout.switchView.setOnCheckedChangeListener(new AllAppsToggleListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Draws dividers under app rows only.
        this.binding.recyclerView.addItemDecoration(new NotificationSettingItemDecoration(this));
        this.appItems = new ArrayList<>();
        // The adapter starts empty and shares appItems by reference.
        this.adapter = new NotificationSettingAdapter(this, this.appItems);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.topBack.setOnClickListener(new NotificationSettingCloseListener(this));
        NotificationSettingHolder callback = new NotificationSettingHolder(this);
        // AsyncTask.execute runs the load on a background executor, so any view updates it causes
        // must be sent back to the main thread.
        AsyncTask.execute(new LoadInstalledAppsTask(this, callback));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, and group-level changes are ignored. For a single app, turning
     * it off clears the third-party switch; turning it on checks that switch only once every
     * visible third-party app is allowed. An empty third-party list never checks it, because
     * areAllAppsAllowed returns false for an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationSettingChangedEvent notificationSettingChangedEvent) {
        if (notificationSettingChangedEvent.isGroup) {
            return;
        }
        if (!notificationSettingChangedEvent.enabled && this.binding.thirdAppTextLayout.switchView.isChecked()) {
            // setChecked fires the switch's listener when the state changes, so this line also
            // runs AllAppsToggleListener.
            this.binding.thirdAppTextLayout.switchView.setChecked(false);
        } else if (notificationSettingChangedEvent.enabled && this.adapter.areAllAppsAllowed(this.adapter.getVisibleThirdPartyItems())) {
            this.binding.thirdAppTextLayout.switchView.setChecked(true);
        }
    }

    /**
     * Saves the flag, then writes the same choice for each non-system entry in appItems. It
     * refreshes through runOnUiThread, which runs at once on the main thread and posts the refresh
     * otherwise, so this method can be called from either thread.
     */
    public void setThirdAppsEnable(boolean enabled) {
        SizeUtils.setThirdAppsEnabled(this, enabled);
        for (AppNotificationItem appNotificationItem : this.appItems) {
            if (!appNotificationItem.isSystem) {
                SizeUtils.setAppNotificationEnabled(this, appNotificationItem.packageName, enabled);
            }
        }
        runOnUiThread(new RefreshAdapterTask(this));
    }
}
