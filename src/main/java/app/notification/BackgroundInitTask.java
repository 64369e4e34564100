/*
 * Switches the NotificationListenService component off and straight back on through
 * PackageManager, with DONT_KILL_APP, so the app's process keeps running.
 */
package app.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.evbevan.booster.activity.function.toolkits.notification.NotificationListenService;

public final class BackgroundInitTask implements Runnable {
    public final Context context;

    public BackgroundInitTask(final Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Context self = context;
        PackageManager pm = self.getPackageManager();
        // Disable and re-enable the listener service so the system binds it again
        pm.setComponentEnabledSetting(new ComponentName(self, NotificationListenService
                .class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager
                .DONT_KILL_APP);
        // This must come after the disable call; in the reverse order the service would end up
        // disabled.
        pm.setComponentEnabledSetting(new ComponentName(self, NotificationListenService
                .class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager
                .DONT_KILL_APP);
    }
}
