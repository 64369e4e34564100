/*
 * Scan listener that forwards results to the picture cleaning screen, tagging every call with 0.
 * Each found picture is passed with false, while an error and completion both send true with no
 * picture, so a failed scan ends like a finished one.
 */
package app.picture;

import app.picture.listener.ScanListener;
import com.evbevan.booster.activity.function.picture.CleanPictureActivity;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;

public class PhotoScanCallback implements ScanListener {
    public final CleanPictureActivity activity;

    public PhotoScanCallback(CleanPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode) {
        activity.updateItemState(true, null, 0);
    }

    @Override
    public void onComplete() {
        activity.updateItemState(true, null, 0);
    }

    @Override
    public void onPictureFound(PictureInfo pictureInfo) {
        activity.updateItemState(false, pictureInfo, 0);
    }
}
