/*
 * When run, sets the antivirus screen's title text to the start-scanning string resource.
 */
package antivirus;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.antivirus.AntivirusActivity;

public final class AntivirusTitleTask implements Runnable {
    public final AntivirusActivity activity;

    public AntivirusTitleTask(AntivirusActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.binding.titleText.setText(R.string.start_scanning);
    }
}
