/*
 * Handles the switch that turns notification capture on or off for every visible third-party app
 * at once. It stores the global switch, writes the same state for each listed package, then
 * redraws the settings list.
 */
package app.notification;

import android.widget.CompoundButton;

import model.AppNotificationItem;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;
import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingAdapter;

import util.SizeUtils;

import java.util.ArrayList;

public final class AllAppsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingActivity activity;

    public AllAppsToggleListener(final NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NotificationSettingActivity self = activity;
        // Only react to user taps, not to programmatic changes
        if (buttonView.isPressed()) {
            SizeUtils.setAllAppsSwitch(self, isChecked);
            NotificationSettingAdapter adapter = self.adapter;
            // The cast throws if the adapter returns a list that is not an ArrayList.
            ArrayList<AppNotificationItem> items = (ArrayList<AppNotificationItem>) adapter.getVisibleThirdPartyItems();
            for (AppNotificationItem item : items) {
                // Only third-party rows are written here; system apps keep whatever state they
                // had.
                SizeUtils.setAppSwitch(adapter.context, item.packageName, isChecked);
            }
            // Rebinds every row so each visible switch shows the state just stored.
            adapter.notifyDataSetChanged();
        }
    }
}
