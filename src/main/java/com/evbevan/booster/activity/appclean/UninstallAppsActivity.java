/*
 * Lists the user-installed apps on the device other than this one, lets the user tick some, and
 * opens the system uninstall screen for each ticked app once an interstitial ad finishes or is
 * closed. initData scans installed packages on an executor thread and fills apps, then posts to
 * the main thread to copy them into the adapter and dismiss the loading dialog. That dialog
 * appears only if the scan is still running 500 ms after initData starts. A broadcast receiver,
 * registered in initData and unregistered in onDestroy, drops each removed package from apps and
 * refreshes the list. selectedApps decides whether the titleText button is enabled.
 */
package com.evbevan.booster.activity.appclean;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.R;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.adpater.UninstallAppsAdpater;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityUninstallappsBinding;

import ad.manager.AdManager;
import callback.AdCallback;
import navigation.ActivityNavigator;
import listener.ListEventListener;
import model.AppListItem;
import base.BaseDialog;
import app.boost.AppExecutors;
import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class UninstallAppsActivity extends BaseActivity {
    public ActivityUninstallappsBinding binding;
    public UninstallAppsAdpater adapter;
    /**
     * Filled by the scan on the executor thread before the main-thread post, and shrunk by the
     * receiver when a package is removed; the adapter only ever gets copies of it.
     */
    public List<AppListItem>apps=new ArrayList<>();
    /**
     * Holds the same AppListItem objects as apps, toggled by onAppChecked and emptied after the
     * uninstall screens are launched.
     */
    public List<AppListItem>selectedApps=new ArrayList<>();
    public BaseDialog loadingDialog;
    /**
     * Stays true until the scan result is posted, so a scan that ends within 500 ms never shows
     * the loading dialog.
     */
    public boolean isLoading=true;


    public static void open(Context context) {
        ActivityNavigator.start(context, UninstallAppsActivity.class);
    }

    @Override
    public View createContentView() {
        binding = ActivityUninstallappsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true,1f).init();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.emptyLayout.getLayoutParams();
        // The top margin equals the status bar height so the empty layout starts below the status
        // bar styled by ImmersionBar.
        layoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.appRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new UninstallAppsAdpater(this);
        binding.appRecyclerView.setAdapter(adapter);
        adapter.listener = new ListEventListener() {
            @Override
            public void onAppChecked(AppListItem app) {
                // A second check of the same item removes it, because membership alone picks add
                // or remove; contains and remove compare with AppListItem.equals.
                if (selectedApps.contains(app)){
                    selectedApps.remove(app);
                }else {
                    selectedApps.add(app);
                }
                updateButtonState(UninstallAppsActivity.this);
            }
        };

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onFinish and onClose run the same loop, so the uninstall screens open whether
                // the ad completes or is dismissed.
                AdManager.getInstance().showInterstitial(UninstallAppsActivity.this, InterPos.Uninstall, new AdCallback() {
                    @Override
                    public void onFinish() {
                        // Each selected app gets its own ACTION_DELETE intent with a package: URI,
                        // all under request code 1; the item's selected flag is reset so it shows
                        // as unticked when redrawn.
                        for (AppListItem app : selectedApps) {
                            Uri packageURI = Uri.fromParts("package", app.packageName, null);
                            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
                            startActivityForResult(uninstallIntent, 1);
                            app.selected = false;
                        }
                        selectedApps.clear();
                    }

                    @Override
                    public void onClose() {
                        for (AppListItem app : selectedApps) {
                            Uri packageURI = Uri.fromParts("package", app.packageName, null);
                            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
                            startActivityForResult(uninstallIntent, 1);
                            app.selected = false;
                        }
                        selectedApps.clear();
                    }
                });


            }
        });

        // Preloads the interstitial so it can be ready when titleText is tapped.
        AdManager.getInstance().loadInterstitial(this,InterPos.Uninstall);
    }

    @Override
    public void initData() {

        // Registered before the scan starts, so removals that happen while the list is loading
        // still reach apps.
        register(this);
        BaseDialog.DialogConfig config = new BaseDialog.DialogConfig();
        // The user cannot dismiss the dialog; only the scan's success or failure path closes it.
        config.cancelable =false;
        config.layoutRes = R.layout.dialog_loading_popup;
        config.gravity = Gravity.CENTER;

        loadingDialog =new BaseDialog(this,config);

        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isLoading){
                        loadingDialog.show();
                    }
                }
            },500);
        }catch (Exception e){
            e.printStackTrace();
        }

        AppExecutors.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    List<PackageInfo> installedPackages = getPackageManager().getInstalledPackages(0);
                    for (PackageInfo packageInfo:installedPackages){
                        // A zero FLAG_SYSTEM bit marks a user-installed app; any package with that
                        // bit set is skipped.
                        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                            String appName = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
                            Drawable appIcon = packageInfo.applicationInfo.loadIcon(getPackageManager());
                            String packageName = packageInfo.applicationInfo.packageName;
                            // Keeps this app itself out of the list.
                            if (getPackageName().equals(packageName)){
                                continue;
                            }
                            apps.add(new AppListItem(appName,appIcon,packageName));
                        }
                    }
                    // Adapter and view changes have to run on the main thread, so the result is
                    // posted there rather than applied from the executor.
                    Handler handler=new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (apps!=null&&adapter!=null){
                                adapter.apps.clear();
                                adapter.apps.addAll(apps);
                                adapter.notifyDataSetChanged();
                                updateButtonState(UninstallAppsActivity.this);
                            }
                            isLoading=false;
                            if (loadingDialog!=null){
                                loadingDialog.dismiss();
                                // Nulling the field makes the later null checks skip a second
                                // dismiss.
                                loadingDialog=null;
                            }
                        }
                    });
                }catch (Exception e){
                    // A failed scan still ends the loading state, so the dialog does not stay up.
                    runOnUiThread(() -> {
                        isLoading=false;
                        if (loadingDialog!=null){
                            loadingDialog.dismiss();
                            loadingDialog=null;
                        }
                    });
                }
            }
        });
    }

    // 根据选中状态更新卸载按钮
    public static void updateButtonState(UninstallAppsActivity activity) {
        // With nothing selected the button is disabled and gray; any selection enables it and
        // turns it blue.
        if (activity.selectedApps.isEmpty()) {
            activity.binding.titleText.setEnabled(false);
            activity.binding.titleText.setBackgroundResource(R.drawable.button_gray);
        } else {
            activity.binding.titleText.setEnabled(true);
            activity.binding.titleText.setBackgroundResource(R.drawable.button_blue);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(this);
    }

    public PackageRemovedReceiver receiver;

    public void register(Context context) {
        // An existing receiver object is reused, but each call registers it again.
        if (receiver == null) {
            receiver = new PackageRemovedReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // ACTION_PACKAGE_REMOVED broadcasts carry a package: data URI, and the filter needs this
        // scheme to match them.
        intentFilter.addDataScheme("package");
        context.registerReceiver(receiver, intentFilter);
    }

    public void unregister(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Nulling the field makes a repeated unregister a no-op.
            receiver = null;
        }
    }

    public class PackageRemovedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case Intent.ACTION_PACKAGE_REMOVED:
                    // Strips the "package:" scheme from the data string, leaving the bare package
                    // name to compare with AppListItem.packageName.
                    String packageName = intent.getDataString().replaceAll("package:", "");

                    // Only the first matching entry is removed, and the break stops the loop right
                    // after the list changes, so the iterator is not advanced over a modified
                    // list.
                    for (AppListItem app : apps) {
                        if (app.packageName.equals(packageName)) {
                            apps.remove(app);
                            break;
                        }
                    }
                    // The receiver runs on the main thread, so it can refresh the button and
                    // refill the adapter from apps directly.
                    updateButtonState(UninstallAppsActivity.this);
                    adapter.apps.clear();
                    adapter.apps.addAll(apps);
                    adapter.notifyDataSetChanged();

                    break;
            }
        }
    }

}
