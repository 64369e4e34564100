/*
 * When the media scanner finishes a file, broadcasts MEDIA_SCANNER_SCAN_FILE with the returned
 * content uri as its data; the path argument goes unused.
 */
package app.picture;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;

    public MediaScanCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE").setData(uri));
    }
}
