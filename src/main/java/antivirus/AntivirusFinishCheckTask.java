package antivirus;

import com.evbevan.booster.activity.antivirus.AntivirusActivity;

public final class AntivirusFinishCheckTask implements Runnable {
    public final AntivirusActivity activity;

    public AntivirusFinishCheckTask(AntivirusActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This is the step posted after a scan finds no virus apps; a() runs only when d() returns
        // true.
        AntivirusActivity antivirusActivity = this.activity;
        if (antivirusActivity.binding.animationView.d()) {
            antivirusActivity.binding.animationView.a();
        }
    }
}
