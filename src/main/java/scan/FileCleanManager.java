package scan;

import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;
import com.evbevan.booster.activity.function.minerex.bean.SpecificInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.CleanCallback;
import result.CleanResult;

/**
 * Deletes chosen files off the main thread and reports what went, through onCleaned on that
 * thread.
 */
public class FileCleanManager {
    public static FileCleanManager instance;
    /**
     * One worker thread, so clean runs execute one after another in call order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Synchronized, so two threads never create two managers.
     */
    public static synchronized FileCleanManager getInstance() {
        if (instance == null) {
            instance = new FileCleanManager();
        }
        return instance;
    }

    public void clean(List<SearchForFileBean> files, CleanCallback callback) {
        // A copy, so the caller may change its list once the callback has run.
        final List<SearchForFileBean> toDelete = new ArrayList<>(files);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                CleanResult result = new CleanResult();
                SpecificInfo info = new SpecificInfo();
                info.files = new ArrayList<>();
                for (SearchForFileBean bean : toDelete) {
                    File file = new File(bean.path);
                    // A file that is already gone counts as cleaned; a failed delete is left out
                    // of the count, the size and the list.
                    if (!file.exists() || file.delete()) {
                        result.count++;
                        result.size += bean.size;
                        info.files.add(bean);
                    }
                }
                info.count = result.count;
                info.size = result.size;
                // Files are deleted even with a null callback; only the report is skipped.
                if (callback != null) {
                    callback.onCleaned(result, info);
                }
            }
        });
    }
}
