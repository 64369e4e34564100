/*
 * Handles a group header switch in the notification settings list. On a user tap it writes the
 * same state for every visible app in that header's group, system or third-party, then redraws the
 * list.
 */
package app.notification;

import android.widget.CompoundButton;

import model.AppNotificationItem;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingAdapter;

import util.SizeUtils;

import java.util.ArrayList;

public final class GroupToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingAdapter adapter;
    public final AppNotificationItem group;

    public GroupToggleListener(final NotificationSettingAdapter adapter, final AppNotificationItem group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NotificationSettingAdapter self = adapter;
        AppNotificationItem group = this.group;
        // Changes made in code while the switch isn't pressed are ignored.
        if (buttonView.isPressed()) {
            if (group.isSystem) {
                // The cast requires getVisibleSystemItems to return an ArrayList; any other List
                // type throws here.
                ArrayList<AppNotificationItem> items = (ArrayList<AppNotificationItem>) self.getVisibleSystemItems();
                for (AppNotificationItem item : items) {
                    SizeUtils.setAppSwitch(self.context, item.packageName, isChecked);
                }
            } else {
                ArrayList<AppNotificationItem> items = (ArrayList<AppNotificationItem>) self.getVisibleThirdPartyItems();
                for (AppNotificationItem item : items) {
                    SizeUtils.setAppSwitch(self.context, item.packageName, isChecked);
                }
            }
            // Unlike AppToggleListener, no event is posted and no toast is shown.
            self.notifyDataSetChanged();
        }
    }
}
