package callback;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;
import com.evbevan.booster.activity.reuse.ReuseFileActivity;

import listener.ListEventListener;
import model.DuplicateGroup;

/**
 * Keeps the screen's selection and its byte total in step with the checked files.
 */
public class ItemClickListener extends ListEventListener {

    public final ReuseFileActivity activity;

    public ItemClickListener(ReuseFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileChecked(FileBean bean) {
        // The contains checks count each file once.
        if (bean.checked && !activity.files.contains(bean)) {
            activity.files.add(bean);
            activity.totalSize += bean.size;
        } else if (!bean.checked && activity.files.contains(bean)) {
            activity.files.remove(bean);
            activity.totalSize -= bean.size;
        }
        // Runs once per change, after files and totalSize agree.
        activity.changeDelete();
    }

    @Override
    public void onGroupChecked(int groupPosition) {
        // Called before the adapter sets the group's files, so the new state is allChecked.
        DuplicateGroup group = activity.items.get(groupPosition);
        // Each file follows group.allChecked, not its own checked flag; files already in the
        // wanted state leave totalSize unchanged.
        for (FileBean bean : group.files) {
            if (group.allChecked && !activity.files.contains(bean)) {
                activity.files.add(bean);
                activity.totalSize += bean.size;
            } else if (!group.allChecked && activity.files.contains(bean)) {
                activity.files.remove(bean);
                activity.totalSize -= bean.size;
            }
        }
        activity.changeDelete();
    }
}
