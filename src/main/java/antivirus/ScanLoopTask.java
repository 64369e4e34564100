/*
 * Shows the icon of the app at index loopCount in the activity's scanResults on the antivirus
 * screen.
 */
package antivirus;

import com.evbevan.booster.activity.antivirus.AntivirusActivity;
import com.evbevan.booster.activity.antivirus.AntivirusActivity.AntivirusIconHost;

import model.AppListItem;

public final class ScanLoopTask implements Runnable {
    public final AntivirusIconHost holder;

    public ScanLoopTask(AntivirusIconHost holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AntivirusActivity activity = this.holder.activity;
        // The size check keeps get inside the list; if loopCount is past the end or the entry is
        // null, the icon stays as it was.
        if (activity.scanResults.size() > activity.loopCount) {
            AppListItem appInfo = activity.scanResults.get(activity.loopCount);
            if (appInfo != null) {
                activity.binding.appIcon.setBackground(appInfo.icon);
            }
        }
    }
}
