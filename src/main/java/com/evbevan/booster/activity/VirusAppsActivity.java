/*
 * Shows a list of risky apps passed in through the intent, sorted by risk score from highest to
 * lowest, and lets the user uninstall one by tapping it. A tap opens the system uninstall prompt.
 * Removals are picked up by a receiver for package-removed broadcasts, which hands each removed
 * package name to PackageRemovedTask on a shared executor. The receiver is registered at the end
 * of initData and unregistered in onDestroy.
 */
package com.evbevan.booster.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.ad.NativePos;
import com.evbevan.booster.adpater.VirusAppsAdpater;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.constants.info.VirusAppBean;
import com.evbevan.booster.databinding.ActivityVirusappsBinding;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import ad.manager.NativeAdManager;

import actions.BackClickListener;
import actions.PackageRemovedTask;

import app.boost.AppExecutors;

import listener.ListEventListener;

import navigation.ActivityNavigator;

public class VirusAppsActivity extends BaseActivity {

    public ActivityVirusappsBinding binding;
    public VirusAppsAdpater adapter;
    public List<VirusAppBean> virusApps;

    /**
     * Passes the list under the extra key virusApps and the scanned count under total; initData
     * reads both back with the same keys.
     */
    public static void open(Context context, int total, ArrayList<VirusAppBean> list) {
        Intent intent = new Intent(context, VirusAppsActivity.class);
        intent.putParcelableArrayListExtra("virusApps", list);
        intent.putExtra("total", total);
        context.startActivity(intent);
    }

    @Override
    public View createContentView() {
        binding = ActivityVirusappsBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(false, 1.0f).init();
        FrameLayout.MarginLayoutParams marginLayoutParams = (FrameLayout.MarginLayoutParams) binding.resultLayout.getLayoutParams();
        marginLayoutParams.setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);

        binding.iconImage.setOnClickListener(new BackClickListener(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VirusAppsAdpater(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.listener = new ListEventListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the system uninstall prompt for the tapped app's package; a completed
                // uninstall is seen through PackageRemovedReceiver.
                Uri packageUri = Uri.fromParts("package", virusApps.get(position).packageName, null);
                Intent intent = new Intent("android.intent.action.DELETE", packageUri);
                startActivityForResult(intent, 1);
            }
        };
    }

    @Override
    public void initData() {
        virusApps = getIntent().getParcelableArrayListExtra("virusApps");
        // The adapter is created in initViews. If it or the extra is missing, the list and count
        // label are left untouched, though the summary text, ad and receiver below are still set
        // up.
        if (adapter != null && virusApps != null) {
            virusApps.sort(new RiskScoreComparator());
            adapter.items.clear();
            adapter.items.addAll(virusApps);
            adapter.notifyDataSetChanged();
            // The count is wrapped in a font tag and rendered through Html.fromHtml, so only the
            // number is coloured.
            binding.labelText.setText(Html.fromHtml(ActivityNavigator.stringBuilderOf("<font color='#FF3A5B'>").append(virusApps.size()).append("</font> risky Apps found").toString()));
        }

        // Defaults to 0 when the caller set no total.
        int total = getIntent().getIntExtra("total", 0);
        binding.summaryText.setText("Scanned " + total + " process against viruses");

        NativeAdManager.getInstance().show(binding.frameContainer, NativePos.Complete);
        register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(this);
    }

    /**
     * Orders by riskScore, highest first, by subtracting the first score from the second: scores
     * 10, 80 and 40 sort to 80, 40, 10.
     */
    public static class RiskScoreComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            VirusAppBean first = (VirusAppBean) o1;
            VirusAppBean second = (VirusAppBean) o2;
            return second.riskScore - first.riskScore;
        }
    }

    /**
     * Created lazily by register and set back to null by unregister, so a second unregister call
     * does nothing.
     */
    public PackageRemovedReceiver receiver;

    public void register(Context context) {
        if (receiver == null) {
            receiver = new PackageRemovedReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package-removed broadcasts carry a package: data URI, so the filter needs this scheme
        // for them to match.
        intentFilter.addDataScheme("package");
        context.registerReceiver(receiver, intentFilter);
    }

    public void unregister(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public class PackageRemovedReceiver extends BroadcastReceiver {
        /**
         * Outer activity reference that PackageRemovedTask can reach through the receiver it is
         * given.
         */
        public final VirusAppsActivity activity = VirusAppsActivity.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
                // The data string has the form package:<name>; stripping the prefix leaves the
                // bare package name, which is handed to PackageRemovedTask on the AppExecutors
                // executor.
                String packageName = intent.getDataString().replaceAll("package:", "");
                AppExecutors.Holder.INSTANCE.execute(new PackageRemovedTask(this, packageName));
            }
        }
    }
}
