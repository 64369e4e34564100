/*
 * Click listener that opens the CPU screen from the analysis activity, then finishes the analysis
 * activity so it leaves the stack.
 */
package ui.sensitive;

import android.view.View;

import com.evbevan.booster.activity.CpuActivity;
import com.evbevan.booster.activity.sensitive.AppAnalysisActivity;

public class CpuClickListener implements View.OnClickListener {
    public final AppAnalysisActivity activity;

    public CpuClickListener(AppAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CpuActivity.open(activity);
        activity.finish();
    }
}
