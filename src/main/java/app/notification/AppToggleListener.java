/*
 * Handles one app's notification switch in the settings list. On a user tap it stores the new
 * state for that package and refreshes the system-group row when needed. It then posts a
 * NotificationSettingChangedEvent and shows a toast naming the app.
 */
package app.notification;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.evbevan.booster.R;
import model.AppNotificationItem;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingAdapter;

import util.SizeUtils;

import org.greenrobot.eventbus.EventBus;

public final class AppToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingAdapter adapter;
    public final AppNotificationItem item;

    public AppToggleListener(final NotificationSettingAdapter adapter, final AppNotificationItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NotificationSettingAdapter self = adapter;
        AppNotificationItem item = this.item;
        if (buttonView.isPressed()) {
            SizeUtils.setAppSwitch(self.context, item.packageName, isChecked);
            String msg = "";
            if (isChecked) {
                msg = self.context.getString(R.string.hide_message_enable, item.label);
                // Turning a system app on refreshes the group row only when every visible system
                // app is now allowed.
                if (item.isSystem && self.areAllAppsAllowed(self.getVisibleSystemItems())) {
                    self.notifyHiddenItemChanged();
                }
            } else {
                msg = self.context.getString(R.string.hide_message_disable, item.label);
                // Turning any system app off always refreshes that row.
                if (item.isSystem) {
                    self.notifyHiddenItemChanged();
                }
            }
            // The event's isGroup flag carries item.isSystem, not whether a group switch was used.
            EventBus.getDefault().post(new NotificationSettingChangedEvent(item.isSystem, isChecked));
            Toast.makeText(self.context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
