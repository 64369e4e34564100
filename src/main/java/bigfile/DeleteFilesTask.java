package bigfile;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.CleanListener;

/**
 * Deletes the given files, drops each deleted one from the scanner's files, and reports each file
 * and then the result.
 */
public final class DeleteFilesTask implements Runnable {
    public final BigFileScanner scanner;
    public final List<FileBean> files;

    public DeleteFilesTask(BigFileScanner scanner, List<FileBean> files) {
        this.scanner = scanner;
        this.files = files;
    }

    @Override
    public void run() {
        ArrayList<FileBean> failed = new ArrayList<>();
        int deleted = 0;
        // Loops over a copy, so files may be the scanner's own list, which this loop removes from,
        // without a ConcurrentModificationException.
        for (FileBean bean : new ArrayList<>(files)) {
            File file = new File(bean.path);
            // A missing file is not a failure; only an existing file that could not be deleted is.
            if (file.exists() && !file.delete()) {
                failed.add(bean);
                continue;
            }
            deleted++;
            scanner.files.remove(bean);
            // The listener is read again for each file, so one set or cleared during the run
            // applies from the next file on.
            CleanListener listener = scanner.listener;
            if (listener != null) {
                listener.onFileCleaned(bean);
            }
        }
        CleanListener listener = scanner.listener;
        if (listener != null) {
            // deleted also counts files that were already gone; failed lists existing files that
            // could not be deleted.
            listener.onCleanFinished(deleted, failed);
        }
    }
}
