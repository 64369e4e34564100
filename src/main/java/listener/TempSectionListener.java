package listener;

import com.evbevan.booster.activity.appclean.AppSingleCleanActivity;
import com.evbevan.booster.activity.appclean.clean.CleanImageActivity;

/**
 * Opens the images cleaner with the images found for the current app.
 */
public class TempSectionListener implements ItemExpandListener {
    public final AppSingleCleanActivity activity;

    public TempSectionListener(AppSingleCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpandClick() {
        // Reads the activity's tempInfo at click time, so the images cleaner gets what the last
        // scan stored there.
        CleanImageActivity.open(activity, activity.tempInfo);
    }
}
