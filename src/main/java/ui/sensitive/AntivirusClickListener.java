/*
 * Click listener that opens the antivirus screen from the analysis activity, then finishes that
 * activity so it is not left on the back stack.
 */
package ui.sensitive;

import android.view.View;

import com.evbevan.booster.activity.antivirus.AntivirusActivity;
import com.evbevan.booster.activity.sensitive.AppAnalysisActivity;

public class AntivirusClickListener implements View.OnClickListener {
    public final AppAnalysisActivity activity;

    public AntivirusClickListener(AppAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AntivirusActivity.open(activity);
        activity.finish();
    }
}
