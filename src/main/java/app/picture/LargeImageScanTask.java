/*
 * Runnable that starts the ScanManager scan for the picture cleaning screen and relays its
 * callbacks to updateGroupState. Each found photo group is passed with false, while an error or
 * the end of the scan both send true with no group.
 */
package app.picture;

import model.PhotoGroup;
import app.similar.ScanManager;
import listener.ScanListener;
import com.evbevan.booster.activity.function.picture.CleanPictureActivity;

public class LargeImageScanTask implements Runnable {
    public final CleanPictureActivity activity;

    public LargeImageScanTask(CleanPictureActivity cleanPictureActivity) {
        activity = cleanPictureActivity;
    }

    @Override
    public void run() {
        ScanManager.getInstance().start(activity, new ScanListener() {
            @Override
            public void onError(int code) {
                // Progress and completion only refresh with (true, null); each found group arrives
                // through onGroupFound with false.
                activity.updateGroupState(true, null);
            }

            @Override
            public void onScanFinished() {
                // This is the same call as on error, so a failed scan closes out like a finished
                // one.
                activity.updateGroupState(true, null);
            }

            @Override
            public void onGroupFound(PhotoGroup photoGroup) {
                activity.updateGroupState(false, photoGroup);
            }
        });
    }
}
