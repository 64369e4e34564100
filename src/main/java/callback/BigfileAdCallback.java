package callback;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;
import com.evbevan.booster.activity.function.minerex.util.SearchThreadPool;
import com.evbevan.booster.activity.reuse.ReuseFileActivity;

import java.util.List;

import app.filescan.CleanTypeRegistry;
import app.filescan.RemoveDuplicatesTask;
import app.filescan.ScanController;
import listener.CleanListener;

/**
 * Whether the interstitial closes or fails to show, the selected duplicates are deleted behind
 * the cleaning animation, and the finish animation follows.
 */
public class BigfileAdCallback implements AdCallback {

    public final ReuseFileActivity activity;

    public BigfileAdCallback(ReuseFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        // Same work as onClose, so the duplicates are removed whether or not the ad was shown.
        removeSelected();
    }

    @Override
    public void onClose() {
        removeSelected();
    }

    public void removeSelected() {
        // The page state changes before the delete starts.
        activity.setPageState(3);
        ScanController controller = CleanTypeRegistry.getInstance(activity).controller;
        // Without a controller from an earlier scan, nothing is deleted.
        if (controller != null) {
            controller.cleanListener = new CleanListener() {
                @Override
                public void onFileCleaned(FileBean bean) {
                }

                @Override
                public void onCleanFinished(int count, List<FileBean> failed) {
                    // The next page state is posted through the activity's handler 1000 ms after
                    // the delete reports its end.
                    activity.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.setPageState(4);
                        }
                    }, 1000);
                }
            };
            // The activity keeps the same listener the controller reports to.
            activity.cleanListener = controller.cleanListener;
            // Deletion runs on SearchThreadPool's executor, not on the calling thread.
            SearchThreadPool.executor.execute(new RemoveDuplicatesTask(controller, activity.items));
        }
    }
}
