package settings;

import android.view.View;

import com.evbevan.booster.activity.main.NotifySettingActivity;

import app.boost.DefaultPrefs;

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
        // The field is flipped first, so the stored value and the redrawn icon both show the new
        // state.
        activity.chargingNotify = !activity.chargingNotify;
        DefaultPrefs.getInstance().writeBoolean("notify_charging", activity.chargingNotify);
        activity.updateChargingIconState();
    }
}
