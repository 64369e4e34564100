package settings;

import android.view.View;

import com.evbevan.booster.activity.main.NotifySettingActivity;

import app.boost.DefaultPrefs;

/**
 * Switch of the "notify_overheating" notification: flips it, stores it and redraws its icon.
 */
public class OverheatingSwitchClickListener implements View.OnClickListener {
    public final NotifySettingActivity activity;

    public OverheatingSwitchClickListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.overheatingNotify = !activity.overheatingNotify;
        DefaultPrefs.getInstance().writeBoolean("notify_overheating", activity.overheatingNotify);
        activity.updateOverheatingIcon();
    }
}
