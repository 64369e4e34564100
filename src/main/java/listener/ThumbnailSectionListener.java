package listener;

import com.evbevan.booster.activity.appclean.AppSingleCleanActivity;
import com.evbevan.booster.activity.appclean.clean.CleanAudioActivity;

/**
 * Opens the audio cleaner with the audio found for the current app.
 */
public class ThumbnailSectionListener implements ItemExpandListener {
    public final AppSingleCleanActivity activity;

    public ThumbnailSectionListener(AppSingleCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpandClick() {
        // Reads thumbnailInfo at click time, so the audio cleaner gets whatever the last scan
        // stored there.
        CleanAudioActivity.open(activity, activity.thumbnailInfo);
    }
}
