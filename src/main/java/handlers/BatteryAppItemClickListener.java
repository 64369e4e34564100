package handlers;

import com.evbevan.booster.activity.BatteryActivity;

import app.cleaner.AppItem;

import listener.ListEventListener;

/**
 * A row was ticked or unticked: keeps the selection in step with the row.
 */
public final class BatteryAppItemClickListener extends ListEventListener {
    public final BatteryActivity activity;

    public BatteryAppItemClickListener(BatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFunctionAppClick(AppItem item) {
        // The contains check keeps the list free of duplicates. remove drops the first equal
        // entry.
        if (item.selected) {
            if (!activity.selectedApps.contains(item)) {
                activity.selectedApps.add(item);
            }
        } else {
            activity.selectedApps.remove(item);
        }
        // Runs after every change, so the button always matches the selection.
        BatteryActivity.updateCleanButton(activity);
    }
}
