package callback;

import com.evbevan.booster.activity.reuse.ReuseFileActivity;

import listener.CleanVideoListener;

public class TypeCallback extends CleanVideoListener {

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
