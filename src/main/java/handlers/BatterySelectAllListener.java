package handlers;

import android.widget.CompoundButton;

import com.evbevan.booster.activity.BatteryActivity;

import app.cleaner.AppItem;

/**
 * The select-all box: ticks or unticks every found app.
 */
public final class BatterySelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final BatteryActivity activity;

    public BatterySelectAllListener(BatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Clears first so that re-ticking all apps does not add duplicates.
        activity.selectedApps.clear();
        for (AppItem item : activity.apps) {
            item.selected = isChecked;
        }
        if (isChecked) {
            activity.selectedApps.addAll(activity.apps);
        }
        // Redraws every row so the boxes show the new state.
        activity.appsAdapter.notifyDataSetChanged();
        BatteryActivity.updateCleanButton(activity);
    }
}
