package settings;

import android.view.View;

import com.evbevan.booster.activity.main.NotifySettingActivity;

import app.boost.DefaultPrefs;

/**
 * Switch of the "notify_uninstall" notification: flips it, stores it and redraws its icon.
 */
public class UninstallSwitchClickListener implements View.OnClickListener {
    public final NotifySettingActivity activity;

    public UninstallSwitchClickListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.uninstallNotify = !activity.uninstallNotify;
        DefaultPrefs.getInstance().writeBoolean("notify_uninstall", activity.uninstallNotify);
        activity.updateUninstallIcon();
    }
}
