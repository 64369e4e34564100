package callback;

import com.evbevan.booster.activity.reuse.ReuseFileActivity;

import listener.ListEventListener;

/**
 * Applies a newly chosen filter index to the screen's file list.
 */
public class TypeCallback extends ListEventListener {

    public final ReuseFileActivity activity;

    public TypeCallback(ReuseFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterChanged(int type) {
        // The filter is set first, so refreshFileList reads the new value.
        activity.typeIndex = type;
        activity.refreshFileList();
    }
}
