/*
 * Scans five junk categories with a JunkScanner once storage permission is held, showing per-item
 * progress and the summed size, then lets the user run a CleanThread over the same items. initView
 * must run before initData, because initData fills the adapter and disables the button that
 * initView creates. Scanner callbacks update the shared items, totalSize, scannedCount and
 * sizeLevel fields. The clean button stays disabled from the start of initData until the scan
 * finishes. Leaving the screen by back key or back button always goes through a confirmation
 * dialog.
 */
package com.evbevan.booster.activity.appclean;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.manager.AdManager;
import ad.manager.NativeAdManager;

import alert.AlertDialogBuilder;

import callback.ConfirmCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.ad.NativePos;
import com.evbevan.booster.adpater.CleanAdpater;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityCleanBinding;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import util.SizeUtils;

import booster.permission.AnalysisConfig;
import booster.permission.Permissions;

import app.ui.dialog.NativeAdDialog;

import event.EventTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import listener.CleanResultListener;
import listener.DialogCancelListener;
import listener.PermissionSettingListener;

import model.CleanItem;

import navigation.ActivityNavigator;

import permission.PermissionRequest;

import app.boost.ReminderNotification;
import app.boost.CleanThread;
import app.boost.JunkScanner;
import app.boost.ResourceUtils;

public class CleanActivity extends BaseActivity {
    public static final int STATE_IDLE = 0;
    /**
     * Shared by the scanner, the adapter refresh and the clean thread, which is handed this same
     * list reference.
     */
    public final List<CleanItem> items = new ArrayList<>();
    public CleanAdpater adapter;
    public ActivityCleanBinding binding;
    public JunkScanner scanTask;
    /**
     * Sum of every item's size in bytes, recomputed on each scanner size change.
     */
    public long totalSize;
    public boolean scanAllowed = true;
    public int scannedCount;
    public int memoryPercent;
    /**
     * Size bucket from 0 to 2, set by updateSizeDisplay and used to scale boostedAmount.
     */
    public int sizeLevel;
    public int storagePercent;
    public int boostedAmount;

    /**
     * Formats totalSize into a number and a unit, then buckets it: 1073741824 bytes or more gives
     * level 2, 524288000 or more gives 1, and anything less gives 0. For example, 600 MiB gives
     * level 1.
     */
    public static void updateSizeDisplay(CleanActivity activity) {
        String[] sizeParts = SizeUtils.formatSize(activity.totalSize);
        activity.binding.sizeText.setText(sizeParts[0]);
        activity.binding.unitText.setText(sizeParts[1]);
        if (activity.totalSize >= 1073741824L) {
            activity.sizeLevel = 2;
        } else if (activity.totalSize >= 524288000L) {
            activity.sizeLevel = 1;
        } else {
            activity.sizeLevel = 0;
        }
    }

    public static void open(Context context) {
        ActivityNavigator.start(context, CleanActivity.class);
    }

    @Override
    public View createContentView() {
        binding = ActivityCleanBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        ReminderNotification.cancelNotification();
        SizeUtils.logEvent("hcscan_page");

        ImmersionBar.with(this).statusBarDarkFont(false, 1f).init();

        // Push the title bar below the status bar
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
        params.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

        binding.backButton.setOnClickListener(v -> {
            SizeUtils.logEvent("hcback.btn");
            showExitDialog();
        });

        binding.cleanButton.setOnClickListener(v -> {
            SizeUtils.logEvent("hcoptmize_page");
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            long blockSizeLong = statFs.getBlockSizeLong();
            // Total storage capacity is block count times block size, not free space, so
            // storagePercent is junk relative to the whole volume.
            long storageSize = statFs.getBlockCountLong() * blockSizeLong;
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            // Uses the first item's size against total RAM. initData puts the running-apps entry
            // first, so reordering that list changes this figure. For example, 400 MB of 4000 MB
            // gives 10.
            memoryPercent = (int) ((double) items.get(0).size / memoryInfo.totalMem * 100.0D);
            // The cast truncates, so 2 GB of junk on a 64 GB volume gives 3.
            storagePercent = (int) ((double) totalSize / storageSize * 100.0D);
            Random random = new Random();
            // nextInt(15) yields 0 to 14, so the result ranges from 3 to 17 at level 0 and from 3
            // to 45 at level 2.
            boostedAmount = random.nextInt(15) * (sizeLevel + 1) + 3;
            // Disables the button first so a second tap cannot start another thread while this one
            // runs.
            disableCleanButton();
            // Every item is set back to STATE_IDLE before the list redraws, so rows leave their
            // scan state.
            for (CleanItem item : items) {
                item.status = STATE_IDLE;
            }
            adapter.notifyDataSetChanged();
            // A fresh task is built on each tap, so its thread is null and the branch below always
            // starts a thread.
            CleanThread cleanTask = new CleanThread();
            cleanTask.listener = new CleanResultListener(this);
            // Only start once per task instance
            if (cleanTask.thread == null) {
                cleanTask.items = items;
                (cleanTask.thread = new Thread(cleanTask)).start();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(final RecyclerView.ViewHolder holder) {
                // Reads the default display's width so a removed row slides fully off the screen
                // whatever the device size.
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                // The removed row slides right by the full display width over 300 ms, then is put
                // back in place and reported finished so the list can recycle it.
                ViewCompat.animate(holder.itemView)
                        .alpha(1)
                        .translationX(width)
                        .setDuration(300L)
                        .withEndAction(() -> {
                            holder.itemView.setTranslationX(0);
                            dispatchRemoveFinished(holder);
                        })
                        .start();
                return true;
            }
        });
        // The adapter is created here, and initData later fills its items list.
        adapter = new CleanAdpater(this);
        binding.recyclerView.setAdapter(adapter);

        // Loads the clean interstitial and the completion native ad in advance, so they can be
        // ready when cleaning ends.
        AdManager.getInstance().load(this, InterPos.Clean);
        NativeAdManager.getInstance().load(this, NativePos.Complete);
    }

    @Override
    public void initData() {
        List<CleanItem> list = new ArrayList<>();
        // Exactly five entries are added, which matches the divisor of 5 in updateProgressUI.
        list.add(new CleanItem(getString(R.string.boost_running_apps_running_service), 1, R.mipmap.ic_junk_memory, R.mipmap.ic_junk_memory_gray, 0));
        list.add(new CleanItem(getString(R.string.junk_files_system_caches), 2, R.mipmap.ic_junk_cache, R.mipmap.ic_junk_cache_gray, 0));
        list.add(new CleanItem(getString(R.string.boost_empty_folder), 3, R.mipmap.ic_junk_ad, R.mipmap.ic_junk_ad_gray, 0));
        list.add(new CleanItem(getString(R.string.junk_files_ad_caches), 4, R.mipmap.ic_junk_residue, R.mipmap.ic_junk_residue_gray, 0));
        list.add(new CleanItem(getString(R.string.junk_files_bigdata), 5, R.mipmap.ic_junk_system, R.mipmap.ic_junk_system_gray, 0));
        // Replaces rather than appends, so items always holds just these five entries. The
        // adapter's list then gets the same entries.
        items.clear();
        items.addAll(list);
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        // scanAllowed only takes effect when startScan copies it into measureSize.
        scanAllowed = AnalysisConfig.isCleanDue();
        scanTask = new JunkScanner();
        scanTask.listener = new JunkScanner.ScanListener() {
            @Override
            public void onScanFinished(JunkScanner task) {
                SizeUtils.logEvent("hcclean_page");
                finishScanVisuals();
                Long result = totalSize;
                EventTracker.BusEvent event = new EventTracker.BusEvent("event_cleansize_notify", result, null);
                EventTracker.bus.post(event);
            }

            @Override
            public void onPathFound(JunkScanner task, String path) {
                // Intentionally empty
            }

            @Override
            public void onItemDone(JunkScanner task, CleanItem item) {
                resetScanUI();
                updateProgressUI();
            }

            @Override
            public void onSizeChanged(JunkScanner task) {
                // Re-sums all items instead of adding a delta, so totalSize always matches the
                // current item sizes.
                long sum = 0;
                for (CleanItem item : items) {
                    sum += item.size;
                }
                totalSize = sum;
                updateSizeDisplay(CleanActivity.this);
            }

            @Override
            public void onItemStart(JunkScanner task, CleanItem item) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onStart(JunkScanner task) {
                // Intentionally empty
            }
        };
        // The button stays disabled until finishScanVisuals enables it again. If permission is
        // denied, no scan runs and it stays off.
        disableCleanButton();
        String[] permissions = Permissions.STORAGE_PERMISSIONS;
        if (ResourceUtils.hasAllPermissions(this, permissions)) {
            startScan();
        } else {
            PermissionRequest permissionRequest = new PermissionRequest(this);
            // Request code 100 pairs this request with the @PermissionNo(100) and
            // @PermissionYes(100) handlers below.
            permissionRequest.requestCode = 100;
            permissionRequest.permission(permissions);
            permissionRequest.start();
        }
    }

    public final void disableCleanButton() {
        binding.cleanButton.setEnabled(false);
        binding.cleanButton.setBackground(getDrawable(R.drawable.btn_disable_shape));
    }

    /**
     * Confirming logs an event, opens MainActivity, then leaves this screen through onBackPressed.
     * Cancelling only logs.
     */
    public void showExitDialog() {
        Dialog dialog = new NativeAdDialog(this, new ConfirmCallback() {
            @Override
            public void onCancel() {
                SizeUtils.logEvent("hccbackdialogcancel.tb");
            }

            @Override
            public void onConfirm() {
                SizeUtils.logEvent("hccbackdialogstop.tbn");
                MainActivity.open(CleanActivity.this);
                onBackPressed();
            }
        });

        // Any exception from showing the dialog is printed, not thrown, so the back action cannot
        // crash the screen.
        try {
            SizeUtils.logEvent("hcback.dialog");
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startScan() {
        // The progress bar starts at 20 before the first item is done.
        binding.progressBar.setProgress(20);
        scanTask.measureSize = scanAllowed;
        scanTask.scan(items);
    }

    private void resetScanUI() {
        adapter.notifyDataSetChanged();
        binding.statusText.setText(R.string.cleaning_residual_junk);
    }

    private void updateProgressUI() {
        // Each completed item adds a fifth: the first gives 20 and the third gives 60.
        int progress = (int) ((++scannedCount * 1f / 5f) * 100f);
        binding.progressBar.setProgress(progress);
    }

    private void finishScanVisuals() {
        binding.completeView.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(100);
        binding.progressBar.setVisibility(View.INVISIBLE);
        String text = ResourceUtils.getAppString(R.string.app_name) + " " + ResourceUtils.getAppString(R.string.alredy_optimize);
        binding.statusText.setText(text);
        adapter.notifyDataSetChanged();
        // Enabling the button and restoring its normal background undoes disableCleanButton.
        binding.cleanButton.setEnabled(true);
        binding.cleanButton.setBackground(getDrawable(R.drawable.btn_bg));
    }

    @PermissionNo(100)
    public void getLocationNo(List<String> deniedPermissions) {
        // The denial dialog cannot be dismissed by tapping outside it. Its positive button uses a
        // PermissionSettingListener built with this activity.
        AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(this);
        builder.dialogBuilder.setCancelable(false);
        builder.dialogBuilder.setTitle(R.string.request_permission_title);
        builder.dialogBuilder.setMessage(R.string.message_camera_failed);
        builder.dialogBuilder.setPositiveButton(R.string.permission_setting_ok, new PermissionSettingListener(this));
        builder.dialogBuilder.setNegativeButton(R.string.dialog_btn_cancel, DialogCancelListener.INSTANCE);
        builder.show();
    }

    @PermissionYes(100)
    public void getLocationYes(List<String> grantedPermissions) {
        startScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 are handled. The scan starts only if every storage
        // permission is now granted, and otherwise nothing happens.
        if (requestCode == 1) {
            String[] permissions = Permissions.STORAGE_PERMISSIONS;
            if (ResourceUtils.hasAllPermissions(this, permissions)) {
                startScan();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key only shows the exit dialog; it is consumed so the superclass does not also
        // finish the screen. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands each permission result, together with this activity, to
        // ResourceUtils.dispatchPermissionResult.
        ResourceUtils.dispatchPermissionResult(this, requestCode, permissions, grantResults);
    }
}
