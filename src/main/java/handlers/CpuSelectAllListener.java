package handlers;

import android.widget.CompoundButton;

import com.evbevan.booster.activity.CpuActivity;

import app.cleaner.AppItem;

/**
 * The select-all box: ticks or unticks every found app.
 */
public final class CpuSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final CpuActivity activity;

    public CpuSelectAllListener(CpuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Cleared first, so unticking leaves nothing selected and ticking adds no duplicates.
        activity.selectedApps.clear();
        for (AppItem item : activity.apps) {
            item.selected = isChecked;
        }
        if (isChecked) {
            activity.selectedApps.addAll(activity.apps);
        }
        // The rows and the clean button are refreshed only after both lists agree.
        activity.appsAdapter.notifyDataSetChanged();
        CpuActivity.updateCleanButton(activity);
    }
}
