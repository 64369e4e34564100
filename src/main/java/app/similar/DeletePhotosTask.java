/*
 * Deletes the checked photos of each group, then asks the media scanner to rescan the deleted
 * paths. Each item that is both checked and deleted is flagged as marked, and afterwards every
 * marked item is pulled out of its group. Each removed item is reported through the session's
 * resultCallback, and one final call reports the total. A null or empty group list returns at once
 * without any callback.
 */
package app.similar;

import android.content.Context;
import android.media.MediaScannerConnection;

import model.FileItem;
import model.PhotoGroup;

import listener.ResultListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.picture.FileScanner;
import app.picture.MediaScanCallback;

public final class DeletePhotosTask implements Runnable {
    public final ScanSession session;
    public final List groups;
    public final Context context;

    @Override
    public final void run() {
        ScanSession session = this.session;
        List groups = this.groups;
        Context context = this.context;
        // A null session throws here, before any file is touched.
        Objects.requireNonNull(session);
        if (groups != null) {
            // An empty list ends the task without calling onComplete.
            if (groups.size() <= 0) {
                return;
            }

            int markedTotal = 0;
            Iterator groupIterator = groups.iterator();

            while(groupIterator.hasNext()) {
                PhotoGroup group = (PhotoGroup)groupIterator.next();
                ArrayList paths = new ArrayList();
                int markedCount = 0;

                for(Iterator itemIterator = group.items.iterator(); itemIterator.hasNext(); ) {
                    FileItem item  = (FileItem)itemIterator.next();
                    // deleteImage runs only for checked items; if it fails, the item stays
                    // unmarked and remains in its group.
                    if (item.checked && FileScanner.deleteImage(context, item)) {
                        item.marked = true;
                        paths.add(item.path);
                        ++markedCount;
                    }
                }

                if (paths.size() > 0) {
                    // One scan request per group covers all of that group's deleted paths; a group
                    // with no deletions makes no request.
                    MediaScannerConnection.scanFile(context, (String[]) paths.toArray(new String[0]), null, new MediaScanCallback(context));
                }

                // Walking backwards means a removal shifts only indices already visited.
                for(int index = group.items.size() - 1; index >= 0; --index) {
                    if (group.items.get(index).marked) {
                        FileItem removed = group.items.remove(index);
                        ResultListener resultListener = session.resultCallback;
                        if (resultListener != null) {
                            resultListener.onFileScanned(removed);
                        }
                    }
                }

                markedTotal += markedCount;
            }

            // The total sums the successful deletions of every group, e.g. 2 in one group and 1 in
            // another report 3.
            ResultListener resultListener = session.resultCallback;
            if (resultListener != null) {
                resultListener.onComplete(markedTotal);
            }

        }
    }

    public DeletePhotosTask(ScanSession session, List groups, Context context) {
        this.session = session;
        this.groups = groups;
        this.context = context;
    }
}
