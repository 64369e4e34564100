/*
 * Home tab fragment. When its view is created it wires each tile to a listener class, registers
 * two battery broadcast receivers that show the level and temperature, and hands ScanRunnable to
 * the shared executor. It also seeds five junk categories and starts a JunkScanner over them once
 * storage permissions are held, asking for those permissions otherwise. The scanner's callbacks
 * pick the animation from the size of apps and total the category sizes into cleanSize. Event bus
 * messages either drop the battery display or update cleanSize, and onDestroy unregisters
 * whichever receivers are still held.
 */
package com.evbevan.booster.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationGuideActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationListActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.base.BaseFragment;
import com.evbevan.booster.databinding.FragmentHomeBinding;
import com.evbevan.booster.tools.eventbus.BindEventBus;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import ad.manager.AdManager;
import app.boost.AppExecutors;
import app.boost.JunkScanner;
import app.boost.ResourceUtils;
import booster.permission.AnalysisConfig;
import booster.permission.Permissions;
import alert.AlertDialogBuilder;
import event.EventTracker;
import listener.AnimationClick;
import listener.FifthLayoutClick;
import listener.FirstLayoutClick;
import listener.FourthLayoutClick;
import listener.IconClick;
import listener.NegativeClick;
import listener.PositiveClick;
import listener.ScanRunnable;
import listener.SecondLayoutClick;
import listener.SixthLayoutClick;
import listener.ThirdLayoutClick;
import model.AppInfo;
import model.CleanItem;
import permission.PermissionRequest;
import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class Fragment_Home extends BaseFragment {
    public FragmentHomeBinding binding;
    /**
     * The five categories added in onViewCreated; the scanner works over this list, and
     * onScanFinished sums their size fields.
     */
    public List<CleanItem> items;
    /**
     * Only its size is read here: more than 20 entries selects the first set of animation assets.
     */
    public final List<AppInfo> apps;
    /**
     * Set by onScanFinished and by the event_cleansize_notify event, and posted when a scan
     * starts.
     */
    public long cleanSize;
    public JunkScanner scanner;
    public TemperatureReceiver temperatureReceiver;
    public BatteryReceiver batteryReceiver;
    public static final int INITIAL_INDEX = 0;
    /**
     * True from the constructor; while true, onViewCreated hides valueText.
     */
    public boolean firstLaunch;

    public Fragment_Home() {
        items = new ArrayList<>();
        apps = new ArrayList<>();
        new Handler(Looper.getMainLooper());
        firstLaunch = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(LayoutInflater.from(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top margin equals the status bar height so the card is not drawn under it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.cardLayout.getLayoutParams();
        params.setMargins(0, SizeUtils.getStatusBarHeight(this.requireContext()), 0, 0);
        // Each tile listener is built with this fragment, so its tap can call back into it, for
        // example openNotificationPage or startScan.
        binding.fourthLayout.setOnClickListener(new FourthLayoutClick(this));
        binding.secondLayout.setOnClickListener(new SecondLayoutClick(this));
        binding.thirdLayout.setOnClickListener(new ThirdLayoutClick(this));
        binding.firstLayout.setOnClickListener(new FirstLayoutClick(this));
        binding.animationView.setOnClickListener(new AnimationClick(this));
        binding.sixthLayout.setOnClickListener(new SixthLayoutClick(this));
        binding.fifthLayout.setOnClickListener(new FifthLayoutClick(this));
        binding.iconImage.setOnClickListener(new IconClick(this));

        if (firstLaunch) {
            binding.valueText.setVisibility(View.GONE);
        }

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so each receiver gets the latest battery
        // state as soon as it is registered, and both fill their text on the first layout pass.
        batteryReceiver = new BatteryReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        requireContext().registerReceiver(batteryReceiver, filter);

        // Listens for the same action as batteryReceiver but reads the temperature extra, and it
        // stays registered until onDestroy.
        temperatureReceiver = new TemperatureReceiver();
        IntentFilter temperatureFilter = new IntentFilter();
        temperatureFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        requireContext().registerReceiver(temperatureReceiver, temperatureFilter);

        // Applies the AnalysisConfig flags to the two battery texts before any broadcast arrives.
        updateStatusViews();
        AppExecutors.Holder.INSTANCE.execute(new ScanRunnable(this));

        // Each category gets a localized title, a number from 1 to 5, a full-color icon, a gray
        // icon and a trailing 0.
        ArrayList<CleanItem> list = new ArrayList<>();
        list.add(new CleanItem(this.getString(R.string.clean_memory), 1, R.mipmap.ic_junk_memory, R.mipmap.ic_junk_memory_gray, 0));
        list.add(new CleanItem(this.getString(R.string.Cache_File), 2, R.mipmap.ic_junk_cache, R.mipmap.ic_junk_cache_gray, 0));
        list.add(new CleanItem(this.getString(R.string.Advertising_Rubbish), 3, R.mipmap.ic_junk_ad, R.mipmap.ic_junk_ad_gray, 0));
        list.add(new CleanItem(this.getString(R.string.Unloading_Residue), 4, R.mipmap.ic_junk_residue, R.mipmap.ic_junk_residue_gray, 0));
        list.add(new CleanItem(this.getString(R.string.System_Garbage), 5, R.mipmap.ic_junk_system, R.mipmap.ic_junk_system_gray, 0));
        items.addAll(list);
        scanner = new JunkScanner();
        // The listener must be in place before startScan runs below, since the scanner reports
        // through it.
        scanner.listener = new JunkScanner.ScanListener() {
            @Override
            public void onStart(JunkScanner scaner) {
                binding.countText.setText(R.string.boost_found);

                // For example, 21 apps selects main_g_2s, while 20 or fewer selects main_r_2s; the
                // images folder and the JSON file are always switched together.
                if (apps.size() > 20) {
                    binding.animationView.setImageAssetsFolder("main_g_2s/images");
                    binding.animationView.setAnimation("main_g_2s.json");
                } else {
                    binding.animationView.setImageAssetsFolder("main_r_2s/images");
                    binding.animationView.setAnimation("main_r_2s.json");
                }

                // An infinite repeat count loops the animation until it is stopped.
                binding.animationView.setRepeatCount(LottieDrawable.INFINITE);
                binding.animationView.playAnimation();
                // Posts cleanSize as it stands when the scan starts; onEvent here and
                // Fragment_Mine both act on this key.
                EventTracker.post("event_cleansize_notify", cleanSize);
            }

            @Override
            public void onItemStart(JunkScanner scaner, CleanItem item) {

            }

            @Override
            public void onItemDone(JunkScanner scaner, CleanItem item) {

            }

            @Override
            public void onPathFound(JunkScanner scaner, String item) {

            }

            @Override
            public void onCancelled(JunkScanner scaner) {

            }

            // Adds up each category's size; for example, sizes 100, 250 and 0 give a cleanSize of
            // 350.
            @Override
            public void onScanFinished(JunkScanner scaner) {
                long size = 0L;
                for (CleanItem item : items
                     ) {
                    size += item.size;
                }
                cleanSize = size;
            }
        };

        // Scanning only starts once storage permissions are held; otherwise request code 100
        // routes the answer to the @PermissionYes(100) or @PermissionNo(100) method below.
        if (ResourceUtils.hasAllPermissions(requireContext(), Permissions.STORAGE_PERMISSIONS)) {
            startScan();
        } else {
            PermissionRequest permissionRequest = new PermissionRequest(this);
            permissionRequest.requestCode = 100;
            permissionRequest.setPermissions(Permissions.STORAGE_PERMISSIONS);
            permissionRequest.send();
        }
    }

    public void startScan() {
        this.scanner.scan(this.items);
    }

    @PermissionNo(100)
    public void getLocationNo(List<String> deniedPermissions) {
        AlertDialogBuilder.Builder builder = AlertDialogBuilder.with(this.requireContext());
        builder.alertBuilder.setCancelable(false);
        builder.alertBuilder.setTitle(R.string.permission_title_failed);
        builder.alertBuilder.setMessage(R.string.permission_message_failed);
        PositiveClick positiveClick = new PositiveClick(this);
        builder.alertBuilder.setPositiveButton(R.string.permission_setting_grant, positiveClick);
        builder.alertBuilder.setNegativeButton(R.string.permission_setting_cancel, NegativeClick.INSTANCE);
        builder.show();
    }

    @PermissionYes(100)
    public void getLocationYes(List<String> grantedPermissions) {
        this.startScan();
    }

    /**
     * Opens the system page for this package's all-files access, and the result returns to
     * onActivityResult with the same requestCode.
     */
    public void requestAllFilesAccess(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Code 1 rechecks the storage permissions and scans only if they are now all granted.
        if (requestCode == 1) {
            if (ResourceUtils.hasAllPermissions(requireContext(), Permissions.STORAGE_PERMISSIONS)) {
                this.startScan();
            }
        }

        // Code 1005 opens the large file screen only when storage access is now present; the two
        // checks are separate, so each code reaches only its own branch.
        if (ResourceUtils.hasStorageAccess()) {
            if (requestCode == 1005) {
                CleanBigFileActivity.open(this.getContext());
            }
        }
    }

    public class BatteryReceiver extends BroadcastReceiver {
        /**
         * Keeps the last level, so an intent without the battery action still shows the previous
         * value, starting at 0.
         */
        public int level = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.intent.action.BATTERY_CHANGED".equals(action)) {
                this.level = intent.getIntExtra("level", 0);
            }

            // Shows the raw level extra followed by a percent sign, for example 85%.
            binding.titleText.setText(level + "%");
        }
    }

    public class TemperatureReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The battery reports its temperature in tenths of a degree.
            int temperature = intent.getIntExtra("temperature", 0) / 10;
            // A reading of 0 leaves cpuTemperature unchanged but is still shown as 0℃.
            if (temperature != 0) {
                // Stores the reading in the shared static field that AnalysisConfig holds.
                AnalysisConfig.cpuTemperature = temperature;
            }

            // For example, an extra of 352 becomes 35 by integer division and shows as 35℃.
            binding.subtitleText.setText(temperature + "℃");
        }
    }



    /**
     * Shows the CPU text only when isCpuDue says so and the battery text only when isBatteryDue
     * says so; it runs on view creation and again each time the tab is shown.
     */
    public void updateStatusViews() {
        if (AnalysisConfig.isCpuDue()) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        if (AnalysisConfig.isBatteryDue()) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvent(EventTracker.BusEvent event) {
        // Hides the level and stops battery updates for good; setting the field to null stops
        // onDestroy from unregistering it a second time, which would throw
        // IllegalArgumentException.
        if ("event_battery_back".equals(event.key)) {
            binding.titleText.setVisibility(View.GONE);
            if (batteryReceiver != null) {
                requireContext().unregisterReceiver(batteryReceiver);
                batteryReceiver = null;
            }
        } else if ("event_cleansize_notify".equals(event.key)) {
            // The value must be a Long: any other type throws ClassCastException, and null throws
            // NullPointerException on unboxing.
            cleanSize = (Long) event.value;
            SizeUtils.formatSize(cleanSize);

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible logs the page and refreshes which battery texts are shown.
        if (!hidden) {
            SizeUtils.logEvent("home_page");
            updateStatusViews();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks skip any receiver already removed, such as batteryReceiver after
        // event_battery_back.
        if (batteryReceiver != null) {
            requireContext().unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }

        if (temperatureReceiver != null) {
            requireContext().unregisterReceiver(temperatureReceiver);
            temperatureReceiver = null;
        }
    }

    /**
     * Starts the notification ad load first and then routes the user. With the listener off, it
     * opens the guide. With the listener on and cleaning on, it opens the list. With the listener
     * on and cleaning off, it opens the settings page when that is ready and the guide when it is
     * not.
     */
    public final void openNotificationPage() {
        AdManager.getInstance().load(this.getContext(), InterPos.Notification);
        if (SizeUtils.isNotificationListenerEnabled(this.getLifecycleActivity())) {
            if (SizeUtils.isNotificationCleanEnabled(this.getLifecycleActivity())) {
                NotificationListActivity.startActivity(this.getLifecycleActivity());
            } else {
                boolean enable = SizeUtils.isNotificationSettingReady(this.getLifecycleActivity());
                if (!enable) {
                    NotificationGuideActivity.startActivity(this.getLifecycleActivity());
                } else {
                    NotificationSettingActivity.startActivity(this.getLifecycleActivity());
                }
            }
        } else {
            NotificationGuideActivity.startActivity(this.getLifecycleActivity());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system permission result, with this fragment, to
        // ResourceUtils.dispatchPermissionResult.
        ResourceUtils.dispatchPermissionResult(this, requestCode, permissions, grantResults);
    }
}
