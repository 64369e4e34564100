package listener;

import android.view.View;

import com.evbevan.booster.activity.LearnMoreActivity;

/**
 * Back button of the learn-more page.
 */
public class LearnMoreClickListener implements View.OnClickListener {
    public final LearnMoreActivity activity;

    public LearnMoreClickListener(LearnMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing returns to the screen below in the back stack.
        activity.finish();
    }
}
