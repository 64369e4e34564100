/*
 * Mirrors check events from the photo list into the activity's selectedItems and selectedSize,
 * then calls changeDelete so it sees the updated totals. Single items and whole groups share one
 * list, and both paths check contains first, so neither adds an item that is already selected or
 * subtracts the size of one that is not.
 */
package app.clean;

import com.evbevan.booster.activity.appclean.clean.CleanPhotoActivity;

import model.FileItem;
import model.PhotoGroup;
import listener.ListEventListener;

import java.util.List;

public class PhotoAdapterListener extends ListEventListener {

    public final CleanPhotoActivity activity;

    public PhotoAdapterListener(CleanPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChecked(FileItem item) {
        // Repeated events are no-ops: checking an item already selected, or unchecking one not
        // selected, changes neither the list nor the size.
        if (item.checked && !activity.selectedItems.contains(item)) {
            activity.selectedItems.add(item);
            activity.selectedSize += item.size;
        } else if (!item.checked && activity.selectedItems.contains(item)) {
            activity.selectedItems.remove(item);
            activity.selectedSize -= item.size;
        }
        activity.changeDelete();
    }


    @Override
    public void onGroupChecked(int groupPosition) {
        // groupPosition indexes activity.photos, and group.checked already holds the new state.
        // Already-selected items are skipped: checking a group of 3 with 1 selected adds 2.
        PhotoGroup group = activity.photos.get(groupPosition);
        List<FileItem> items = group.items;
        // The direction comes from group.allChecked; when it is false, only the group's items that
        // are currently selected are removed and their sizes subtracted.
        if (group.allChecked) {
            for (FileItem item : items) {
                if (!activity.selectedItems.contains(item)) {
                    activity.selectedItems.add(item);
                    activity.selectedSize += item.size;
                }
            }
        } else {
            for (FileItem item : items) {
                if (activity.selectedItems.contains(item)) {
                    activity.selectedItems.remove(item);
                    activity.selectedSize -= item.size;
                }
            }
        }
        activity.changeDelete();
    }
}
