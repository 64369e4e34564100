/*
 * Applies a new sort order to the photo screen. The type is always stored, and when photos is
 * non-empty it is mapped to sortByDate or sortBySize, with true passed for the _Reverse variants.
 */
package app.clean;

import com.evbevan.booster.activity.appclean.clean.CleanPhotoActivity;
import com.evbevan.booster.constants.eenum.SoryType;

import listener.ListEventListener;

public class SortCallback extends ListEventListener {

    public final CleanPhotoActivity activity;

    public SortCallback(CleanPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSortTypeChanged(SoryType type) {
        activity.sortType = type;
        // sortType is saved before this return, even when there is nothing to sort.
        if (activity.photos.isEmpty()) {
            return;
        }

        // Any other SoryType value is stored but triggers no sort.
        if (activity. sortType == SoryType.Time) {
            activity.sortByDate(false);
        } else if (activity. sortType == SoryType.Time_Reverse) {
            activity.sortByDate(true);
        } else if (activity. sortType == SoryType.Size) {
            activity.sortBySize(false);
        } else if (activity. sortType == SoryType.Size_Reverse) {
            activity.sortBySize(true);
        }
    }
}
