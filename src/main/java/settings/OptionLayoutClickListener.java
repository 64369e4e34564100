package settings;

import android.view.View;

import com.evbevan.booster.activity.main.NotifySettingActivity;
import com.evbevan.booster.activity.main.SettingActivity;

/**
 * Notification row of the settings screen: opens the notification settings.
 */
public class OptionLayoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public OptionLayoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the notification settings. The switches there store themselves as they are
        // clicked.
        NotifySettingActivity.open(activity);
    }
}
