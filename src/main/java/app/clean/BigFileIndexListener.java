/*
 * Applies a new filter from the list by storing the type on the activity first and then calling
 * refreshFileList, so the refresh reads the new filterType.
 */
package app.clean;

import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;

import listener.ListEventListener;

public class BigFileIndexListener extends ListEventListener {

    public final CleanBigFileActivity activity;

    public BigFileIndexListener(CleanBigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterChanged(int type) {
        activity.filterType = type;
        activity.refreshFileList();
    }

}
