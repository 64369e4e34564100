package app.picture;

import app.picture.model.PhotoGroup;
import app.similar.ScanManager;
import app.similar.listener.GroupScanListener;
import com.evbevan.booster.activity.function.picture.CleanPictureActivity;

/**
 * Starts the ScanManager group scan; results are whole photo groups, reported through
 * updateGroupState rather than per picture.
 */
public class LargeImageScanTask implements Runnable {
    public final CleanPictureActivity activity;

    public LargeImageScanTask(CleanPictureActivity cleanPictureActivity) {
        activity = cleanPictureActivity;
    }

    @Override
    public void run() {
        ScanManager.getInstance().start(activity, new GroupScanListener() {
            @Override
            public void onProgress(int i) {
                // Progress and completion only refresh with (true, null); each found group arrives
                // through onItemSelected with false.
                activity.updateGroupState(true, null);
            }

            @Override
            public void onComplete() {
                activity.updateGroupState(true, null);
            }

            @Override
            public void onItemSelected(PhotoGroup photoGroup) {
                activity.updateGroupState(false, photoGroup);
            }
        });
    }
}
