package app.notification;

import android.view.View;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;

/**
 * A tap on the take-over row flips its switch, whose TakeOverToggleListener saves the change.
 */
public final class AccessRowClickListener implements View.OnClickListener {
    public final NotificationSettingActivity activity;

    public AccessRowClickListener(final NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.switchAccessibility.toggle();
    }
}
