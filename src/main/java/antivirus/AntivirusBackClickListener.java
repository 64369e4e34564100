/*
 * Handles a tap on the antivirus screen's back button by logging an event and asking the activity
 * to show its exit dialog.
 */
package antivirus;

import android.view.View;

import com.evbevan.booster.activity.antivirus.AntivirusActivity;

import util.SizeUtils;

import java.util.Objects;

public final class AntivirusBackClickListener implements View.OnClickListener {
    public final AntivirusActivity activity;

    public AntivirusBackClickListener(AntivirusActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AntivirusActivity antivirusActivity = this.activity;
        // Throws NullPointerException at once if the listener was built without an activity.
        Objects.requireNonNull(antivirusActivity);
        SizeUtils.logEvent("havback.btn");
        antivirusActivity.showExitDialog();
    }
}
