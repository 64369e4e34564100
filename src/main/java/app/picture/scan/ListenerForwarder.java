/*
 * Relays a PictureScanTask's callbacks to a session's ScanListener. Each found picture is first
 * filed into the session list for its type, so the session keeps the results after the callback
 * returns.
 */
package app.picture.scan;

import app.picture.listener.ScanListener;

import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;

public class ListenerForwarder implements ScanListener {
    public final ScanSession session;

    public ListenerForwarder(ScanSession session) {
        this.session = session;
    }

    @Override
    public void onError(int errorCode) {
        if (this.session.callback != null) {
            this.session.callback.onError(errorCode);
        }
    }

    @Override
    public void onComplete() {
        if (this.session.callback != null) {
            this.session.callback.onComplete();
        }
    }

    @Override
    public void onPictureFound(PictureInfo info) {
        // 根据类型将图片添加到对应列表
        switch (info.type) {
            // These codes match the ones the analyses publish: 0 for color cast, 1 for brightness,
            // 2 for blur. Any other type is forwarded but not stored.
            case 0:
                session.colorCastItems.add(info.info);
                break;
            case 1:
                session.brightnessItems.add(info.info);
                break;
            case 2:
                session.blurItems.add(info.info);
                break;
        }

        // 转发给外部回调
        if (session.callback != null) {
            session.callback.onPictureFound(info);
        }
    }
}
