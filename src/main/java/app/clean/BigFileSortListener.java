/*
 * Stores the chosen sort type on the big-file activity and then calls refreshFileList, so the
 * refresh reads the new sortType.
 */
package app.clean;

import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;
import com.evbevan.booster.constants.eenum.SoryType;

import listener.ListEventListener;

public class BigFileSortListener extends ListEventListener {

    public final CleanBigFileActivity activity;

    public BigFileSortListener(CleanBigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSortTypeChanged(SoryType type) {
        activity. sortType = type;
        activity. refreshFileList();
    }
}
