/*
 * Updates the antivirus screen for one scanned app. It shows the app's name and moves the progress
 * bar. On the last app it either schedules the finish check or opens the results screen.
 */
package antivirus;

import com.trustlook.sdk.data.AppInfo;
import com.evbevan.booster.activity.VirusAppsActivity;
import com.evbevan.booster.activity.antivirus.AntivirusActivity;

public final class AppScanProgressTask implements Runnable {
    public final AntivirusActivity activity;
    public final AppInfo appInfo;
    public final int progress;
    public final int total;

    public AppScanProgressTask(AntivirusActivity activity, AppInfo appInfo, int progress, int total) {
        this.activity = activity;
        this.appInfo = appInfo;
        this.progress = progress;
        this.total = total;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AntivirusActivity antivirusActivity = this.activity;
        AppInfo appInfo = this.appInfo;
        int current = this.progress;
        int count = this.total;
        // A null app info leaves the previous name on screen, but progress is still updated.
        if (appInfo != null) {
            antivirusActivity.binding.appNameText.setText(appInfo.getDisplayName());
        }
        // Percent done is computed in float so the division doesn't truncate to zero; e.g. current
        // 3, count 8: 0.375 * 100 = 37.5, cast down to 37.
        int progress = (int) (current * 1.0f / count * 100.0f);
        antivirusActivity.binding.progressBar.setProgress(progress);
        // Finishing only happens when current equals scanTotal. With no virus apps, the finish
        // check is posted after finishDelay milliseconds; otherwise the results screen opens and
        // this activity closes.
        if (current == antivirusActivity.scanTotal) {
            if (antivirusActivity.virusApps.isEmpty()) {
                antivirusActivity.handler.postDelayed(new AntivirusFinishCheckTask(antivirusActivity), antivirusActivity.finishDelay);
            } else {
                VirusAppsActivity.open(antivirusActivity, count, antivirusActivity.virusApps);
                antivirusActivity.finish();
            }
        }
    }
}
