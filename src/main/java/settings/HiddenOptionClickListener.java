package settings;

import android.view.View;

import com.evbevan.booster.activity.WidgetsActivity;
import com.evbevan.booster.activity.main.SettingActivity;

/**
 * Widgets row of the settings screen (hidden by the activity): opens the widgets screen.
 */
public class HiddenOptionClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public HiddenOptionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The settings activity is the context the widgets screen is opened from.
        WidgetsActivity.open(activity);
    }
}
