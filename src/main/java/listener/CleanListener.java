package listener;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.util.List;

/**
 * Progress of a file deletion: each file gone from the disk, then the count deleted and the files
 * that could not be deleted.
 */
public interface CleanListener {

    /**
     * By default a removed file is also reported as cleaned, so overriding onFileCleaned alone
     * sees both.
     */
    default void onFileRemoved(FileBean bean) {
        onFileCleaned(bean);
    }

    default void onFileCleaned(FileBean bean) {
    }

    /**
     * count is the number deleted; failed holds the files still on disk.
     */
    default void onCleanFinished(int count, List<FileBean> failed) {
    }
}
