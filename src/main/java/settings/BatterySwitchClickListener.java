package settings;

import android.view.View;

import com.evbevan.booster.activity.main.NotifySettingActivity;

import app.boost.DefaultPrefs;

/**
 * Switch of the "notify_battery" notification: flips it, stores it and redraws its icon.
 */
public class BatterySwitchClickListener implements View.OnClickListener {
    public final NotifySettingActivity activity;

    public BatterySwitchClickListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is flipped before it is stored, so the saved value and the icon both show the
        // new state.
        activity.batteryNotify = !activity.batteryNotify;
        DefaultPrefs.getInstance().writeBoolean("notify_battery", activity.batteryNotify);
        activity.updateBatteryIcon();
    }
}
