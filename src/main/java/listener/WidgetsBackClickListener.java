package listener;

import android.view.View;

import com.evbevan.booster.activity.WidgetsActivity;

/**
 * Back button of the widgets screen.
 */
public class WidgetsBackClickListener implements View.OnClickListener {
    public final WidgetsActivity activity;

    public WidgetsBackClickListener(WidgetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing the activity returns to the previous screen in the task.
        activity.finish();
    }
}
