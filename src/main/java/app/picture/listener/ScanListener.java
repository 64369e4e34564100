package app.picture.listener;

import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;

/**
 * Events of one picture scan: each picture found, the end of the scan, and an error code.
 */
public interface ScanListener {
    /**
     * Only an int code is passed; no exception or message reaches the listener.
     */
    void onError(int errorCode);

    void onComplete();

    void onPictureFound(PictureInfo info);
}
