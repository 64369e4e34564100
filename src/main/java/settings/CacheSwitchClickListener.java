package settings;

import android.view.View;

import com.evbevan.booster.activity.main.NotifySettingActivity;

import app.boost.DefaultPrefs;

/**
 * Switch of the "notify_cache" notification: flips it, stores it and redraws its icon.
 */
public class CacheSwitchClickListener implements View.OnClickListener {
    public final NotifySettingActivity activity;

    public CacheSwitchClickListener(NotifySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is flipped before it is stored, so the saved value and the icon both show the
        // new state.
        activity.cacheNotify = !activity.cacheNotify;
        DefaultPrefs.getInstance().writeBoolean("notify_cache", activity.cacheNotify);
        activity.updateCacheIcon();
    }
}
