package antivirus;

import com.evbevan.booster.activity.antivirus.AntivirusActivity;

public final class AntivirusFinishCheckTask implements Runnable {
    public final AntivirusActivity activity;

    public AntivirusFinishCheckTask(AntivirusActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This is the step posted after a scan finds no virus apps; cancelAnimation() runs only when isAnimating() returns
        // true.
        AntivirusActivity antivirusActivity = this.activity;
        if (antivirusActivity.binding.scanAnimation.isAnimating()) {
            antivirusActivity.binding.scanAnimation.cancelAnimation();
        }
    }
}
