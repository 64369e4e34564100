package callback;

import com.evbevan.booster.activity.reuse.ReuseFileActivity;
import com.evbevan.booster.constants.eenum.SoryType;

import listener.ListEventListener;

/**
 * Applies a newly chosen sort type to the screen's file list.
 */
public class SortCallback extends ListEventListener {

    public final ReuseFileActivity activity;

    public SortCallback(ReuseFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSortTypeChanged(SoryType type) {
        // The type is stored before the refresh, so the refreshed list is ordered by the new sort.
        activity.sortType = type;
        activity.refreshFileList();
    }
}
