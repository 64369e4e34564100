/*
 * Starts a photo scan through the shared ScanManager and collects each found group into the
 * activity's photos list. Each group arrives with all its items unchecked and its totalSize raised
 * by their sizes. When the scan finishes, state 2 is shown after a 500 ms delay posted to the
 * activity's handler.
 */
package app.clean;

import com.evbevan.booster.activity.appclean.clean.CleanPhotoActivity;

import model.FileItem;
import model.PhotoGroup;
import listener.ScanListener;

import app.similar.ScanManager;

public class LoadPhotosTask implements Runnable {
    public final CleanPhotoActivity activity;

    public LoadPhotosTask(CleanPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScanManager.getInstance().start(activity, new ScanListener() {
            @Override
            public void onGroupFound(PhotoGroup group) {
                group.allChecked = false;
                for (int i = 0; i < group.items.size(); i++) {
                    FileItem fileItem = group.items.get(i);
                    fileItem.checked = false;
                    // totalSize is added to, not reset, so it builds on whatever the group already
                    // held; items of 10 and 30 on a group at 0 give 40.
                    group.totalSize += fileItem.size;
                    if (group.allChecked) {
                        group.selected += fileItem.size;
                    }
                }
                activity.photos.add(group);
            }

            @Override
            public void onError(int progress) {

            }

            @Override
            public void onScanFinished() {
                activity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.showState(2);
                    }
                }, 500);
            }
        });
    }
}
