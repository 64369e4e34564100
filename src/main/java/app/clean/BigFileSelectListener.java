/*
 * Keeps scannedFiles and selectedSize in step with a file's checked flag, then calls changeDelete
 * with the updated totals.
 */
package app.clean;

import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;
import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import listener.ListEventListener;

public class BigFileSelectListener extends ListEventListener {

    public final CleanBigFileActivity activity;

    public BigFileSelectListener(CleanBigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileChecked(FileBean bean) {
        // The contains checks make repeated events no-ops: checking a 40-byte file twice adds it
        // and its 40 bytes once, and unchecking a file not in the list changes nothing.
        if (bean.checked && !activity.scannedFiles.contains(bean)) {
            activity.scannedFiles.add(bean);
            activity.selectedSize += bean.size;
        } else if (!bean.checked && activity.scannedFiles.contains(bean)) {
            activity.scannedFiles.remove(bean);
            activity.selectedSize -= bean.size;
        }
        activity.changeDelete();
    }
}
