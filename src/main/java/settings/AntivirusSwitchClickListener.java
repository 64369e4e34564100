package settings;

import android.view.View;

import com.evbevan.booster.activity.main.NotifySettingActivity;

import app.boost.DefaultPrefs;

/**
 * Switch of the "notify_antivirus" notification: flips it, stores it and redraws its icon.
 */
public class AntivirusSwitchClickListener implements View.OnClickListener {
    public final NotifySettingActivity activity;

    public AntivirusSwitchClickListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is flipped first, so the stored value and the redrawn icon both show the new
        // state.
        activity.antivirusNotify = !activity.antivirusNotify;
        DefaultPrefs.getInstance().writeBoolean("notify_antivirus", activity.antivirusNotify);
        activity.updateAntivirusIcon();
    }
}
