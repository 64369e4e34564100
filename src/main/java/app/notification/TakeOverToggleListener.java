/*
 * Handles the take-over switch on the settings screen. It dims or restores the third-party section
 * and the app list, then stores the choice as take_over_notification in the notification_man
 * preferences.
 */
package app.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationSettingActivity;

public final class TakeOverToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingActivity activity;

    public TakeOverToggleListener(final NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NotificationSettingActivity ctx = activity;
        // Runs on every change, including ones made in code, unlike the per-app listeners that
        // check isPressed.
        if (isChecked) {
            ctx.binding.thirdAppTextLayout.getRoot().setAlpha(1f);
            ctx.binding.recyclerView.setAlpha(1.0f);
        } else {
            // An alpha of 0.3 leaves the section visible but faded while take-over is off.
            ctx.binding.thirdAppTextLayout.getRoot().setAlpha(0.3f);
            ctx.binding.recyclerView.setAlpha(0.3f);
        }
        SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("notification_man", Context
                .MODE_PRIVATE);
        prefs.edit().putBoolean("take_over_notification", isChecked).apply();
    }
}
