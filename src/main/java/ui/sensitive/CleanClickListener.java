/*
 * Click listener that opens the clean screen from the analysis activity, then finishes the
 * analysis activity so it leaves the stack.
 */
package ui.sensitive;

import android.view.View;

import com.evbevan.booster.activity.appclean.CleanActivity;
import com.evbevan.booster.activity.sensitive.AppAnalysisActivity;

public class CleanClickListener implements View.OnClickListener {
    public final AppAnalysisActivity activity;

    public CleanClickListener(AppAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CleanActivity.open(activity);
        activity.finish();
    }
}
