/*
 * Deletes the checked pictures in a list, then asks the media scanner to rescan the deleted paths.
 * It then removes every marked item from the list, reporting each one and then the number deleted
 * to the session's ResultListener.
 */
package app.picture.scan;

import android.content.Context;
import android.media.MediaScannerConnection;

import listener.ResultListener;

import java.util.ArrayList;
import java.util.List;

import app.picture.FileScanner;
import app.picture.MediaScanCallback;

import model.FileItem;

public final class DeletePicturesTask implements Runnable {
    public final ScanSession session;
    public final List files;
    public final Context context;

    public final void run() {
        List results = this.files;
        ArrayList medias = new ArrayList();
        int deleted = 0;
        for (FileItem item : (List<FileItem>) results) {
            if (item.checked) {
                // An item is marked only when deleteImage reports success, so failed deletes stay
                // in the list.
                if (FileScanner.deleteImage(this.context, item)) {
                    item.marked = true;
                    medias.add(item.path);
                    deleted++;
                }
            }
        }
        if (medias.size() > 0) {
            // Only the paths deleted in this run are rescanned, so the media store can drop them.
            MediaScannerConnection.scanFile(this.context, (String[]) medias.toArray(new String[0]), null, new MediaScanCallback(this.context));
        }

        // The list is walked from the end so that removing index i never shifts an item not yet
        // visited. For example, with size 3, removing index 2 and then index 1 leaves index 0 in
        // place.
        int i = results.size() - 1;
        while (i >= 0) {
            if (((FileItem) results.get(i)).marked) {
                FileItem item = (FileItem) results.remove(i);
                // The listener is read again for each item, so clearing it mid-loop stops further
                // reports.
                ResultListener listener = this.session.listener;
                if (listener != null) {
                    listener.onFileScanned(item);
                }
            }
            i--;
        }
        ResultListener listener = this.session.listener;
        if (listener != null) {
            // deleted counts successful deletes in this run only, which can be fewer than the items
            // removed if some were already marked deleted.
            listener.onComplete(deleted);
        }
    }

    public DeletePicturesTask(ScanSession session, List files, Context context) {
        super();
        this.session = session;
        this.files = files;
        this.context = context;
    }
}
