/*
 * Deletes the checked files in each duplicate group and removes from its group every bean whose
 * file no longer exists. It reports each removed bean, and then a final tally, to the controller's
 * clean listener. A failure is a checked bean whose file existed but could not be deleted.
 */
package app.filescan;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listener.CleanListener;
import model.DuplicateGroup;

public final class RemoveDuplicatesTask implements Runnable {
    public final List<DuplicateGroup> groups;
    public final ScanController scanner;

    @Override
    public final void run() {
        List<DuplicateGroup> groups = this.groups;
        ScanController scanner = this.scanner;
        Objects.requireNonNull(scanner);
        if (groups != null && groups.size() > 0) {
            ArrayList<FileBean> failed = new ArrayList<FileBean>();
            // Counts the checked beans across all groups. The final report subtracts the failures:
            // for example, 5 checked with 1 undeletable reports 4 cleaned.
            int checked = 0;
            for (DuplicateGroup group : groups) {
                for (FileBean bean : group.files)
                {
                    if (bean.checked) checked++;
                }
                ArrayList<FileBean> tmpFailed = new ArrayList<FileBean>();
                for (FileBean bean : group.files)
                {
                    if (bean.checked) {
                        final File file = new File(bean.path);
                        // A checked file that is already gone does not count as a failure; the
                        // pass below removes its bean.
                        if (file.exists() && !file.delete()) {
                            tmpFailed.add(bean);
                        }
                    }
                }
                int size = group.files.size();
                // Walks backward so that removing index size does not shift the entries still to
                // visit. Beans whose file vanished for any reason, not only by deletion here, are
                // removed.
                while (--size >= 0) {
                    File file = new File(group.files.get(size).path);
                    if (!file.exists()) {
                        FileBean bean = group.files.remove(size);
                        CleanListener cleanListener = scanner.cleanListener;
                        if (cleanListener != null) {
                            cleanListener.onFileCleaned(bean);
                        }
                    }
                }
                failed.addAll(tmpFailed);
            }
            // Sent once, after all groups are done. A null or empty list produces no callbacks at
            // all.
            CleanListener cleanListener = scanner.cleanListener;
            if (cleanListener != null) {
                cleanListener.onCleanFinished(checked - failed.size(), failed);
            }
        }
    }

    public RemoveDuplicatesTask(ScanController scanController, List<DuplicateGroup> list) {
        super();
        this.scanner = scanController;
        this.groups = list;
    }
}
