/*
 * Handles a tap on an app-clean row: publishes the row's directory info in AnalysisConfig, then
 * either hands it to the adapter's listener or, with no listener, opens AppSingleCleanActivity.
 */
package app.listeners;

import android.view.View;

import com.evbevan.booster.activity.appclean.AppSingleCleanActivity;
import com.evbevan.booster.activity.function.minerex.bean.AppDirInfo;
import com.evbevan.booster.adpater.AppListCleanAdpater;

import model.AppCleanItem;
import app.callback.ItemClickListener;
import booster.permission.AnalysisConfig;

public class AppListCleanClickListener implements View.OnClickListener {
    public final AppListCleanAdpater adapter;
    public final AppCleanItem item;

    public AppListCleanClickListener(AppListCleanAdpater adapter, AppCleanItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AppDirInfo dirInfo = item.dirInfo;
        // Assigned before the null check, so a row without dirInfo clears
        // AnalysisConfig.appDirInfo and does nothing else.
        AnalysisConfig.appDirInfo = dirInfo;
        if (dirInfo != null) {
            ItemClickListener listener = adapter.listener;
            if (listener != null) {
                listener.onAppDirClick(dirInfo);
                return;
            }
            AppSingleCleanActivity.open(adapter.context);
        }
    }
}
