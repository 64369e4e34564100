package listener;

import com.evbevan.booster.activity.appclean.AppSingleCleanActivity;
import com.evbevan.booster.activity.appclean.clean.CleanVideoActivity;

/**
 * Opens the videos cleaner with the videos found for the current app.
 */
public class ResidualSectionListener implements ItemExpandListener {
    public final AppSingleCleanActivity activity;

    public ResidualSectionListener(AppSingleCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpandClick() {
        // Hands over activity.residualInfo as it stands at the time of the click.
        CleanVideoActivity.open(activity, activity.residualInfo);
    }
}
