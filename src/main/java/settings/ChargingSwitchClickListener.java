package settings;

import android.view.View;

import com.evbevan.booster.activity.main.NotifySettingActivity;

import app.boost.Analytics2;

/**
 * Switch of the "notify_charging" notification: flips it, stores it and redraws its icon.
 */
public class ChargingSwitchClickListener implements View.OnClickListener {
    public final NotifySettingActivity activity;

    public ChargingSwitchClickListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chargingNotify = !activity.chargingNotify;
        Analytics2.getInstance().writeBoolean("notify_charging", activity.chargingNotify);
        activity.updateChargingIconState();
    }
}
