package settings;

import android.view.View;

import com.evbevan.booster.activity.main.NotifySettingActivity;

import app.boost.DefaultPrefs;

/**
 * Switch of the "notify_lowstorage" notification: flips it, stores it and redraws its icon.
 */
public class LowStorageSwitchClickListener implements View.OnClickListener {
    public final NotifySettingActivity activity;

    public LowStorageSwitchClickListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is flipped first, so the stored value and the redrawn icon both show the new
        // state.
        activity.lowStorageNotify = !activity.lowStorageNotify;
        DefaultPrefs.getInstance().writeBoolean("notify_lowstorage", activity.lowStorageNotify);
        activity.updateLowStorageIcon();
    }
}
