package listener;

import com.evbevan.booster.activity.appclean.AppSingleCleanActivity;
import com.evbevan.booster.activity.appclean.clean.CleanFileActivity;

/**
 * Opens the documents cleaner with the documents found for the current app.
 */
public class ApkSectionListener implements ItemExpandListener {
    public final AppSingleCleanActivity activity;

    public ApkSectionListener(AppSingleCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpandClick() {
        // Hands over activity.apkInfo as it stands at the time of the click.
        CleanFileActivity.open(activity, activity.apkInfo);
    }
}
