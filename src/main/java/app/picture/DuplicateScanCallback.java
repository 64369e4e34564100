/*
 * Scan listener that forwards results to the picture cleaning screen, tagging every call with 2.
 * Each found picture is passed with false, while an error and completion both send true with no
 * picture, so a failed scan closes out the same way as a finished one.
 */
package app.picture;

import app.picture.listener.ScanListener;
import com.evbevan.booster.activity.function.picture.CleanPictureActivity;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;

public class DuplicateScanCallback implements ScanListener {
    public final CleanPictureActivity activity;

    public DuplicateScanCallback(CleanPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode) {
        activity.updateItemState(true, null, 2);
    }

    @Override
    public void onComplete() {
        activity.updateItemState(true, null, 2);
    }

    @Override
    public void onPictureFound(PictureInfo pictureInfo) {
        activity.updateItemState(false, pictureInfo, 2);
    }
}
