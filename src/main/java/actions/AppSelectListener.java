package actions;

import com.evbevan.booster.activity.PhoneBoostActivity;

import app.cleaner.AppItem;

import listener.ListEventListener;

/**
 * A row was ticked or unticked: keeps the selection in step with the row.
 */
public final class AppSelectListener extends ListEventListener {
    public final PhoneBoostActivity activity;

    public AppSelectListener(PhoneBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFunctionAppClick(AppItem item) {
        if (item.selected) {
            // The contains check keeps an app from being listed twice when a row reports ticked
            // again.
            if (!activity.selectedApps.contains(item)) {
                activity.selectedApps.add(item);
            }
        } else {
            activity.selectedApps.remove(item);
        }
        // Runs on both branches, so the button follows every tick and untick.
        PhoneBoostActivity.updateCleanButton(activity);
    }
}
