package settings;

import android.view.View;

import com.evbevan.booster.activity.main.NotifySettingActivity;

/**
 * Back icon of the notification settings screen.
 */
public class NotifyBackClickListener implements View.OnClickListener {
    public final NotifySettingActivity activity;

    public NotifyBackClickListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only finishes. Each switch was already stored when it was clicked.
        activity.finish();
    }
}
