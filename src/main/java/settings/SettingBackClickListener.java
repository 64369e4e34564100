package settings;

import android.view.View;

import com.evbevan.booster.activity.main.SettingActivity;

/**
 * Back icon of the settings screen.
 */
public class SettingBackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the settings screen. Nothing is written here.
        activity.finish();
    }
}
