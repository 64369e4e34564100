package model;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.util.List;

/**
 * Files with the same content: their byte total, the bytes selected, the file type of the group.
 */
public class DuplicateGroup {
    public List<FileBean> files;
    public int fileType;
    public long total;
    public long selected;
    public boolean allChecked;
    public boolean hasSelection;

    public DuplicateGroup(List<FileBean> files) {
        this.files = files;
        for (FileBean file : files) {
            // The total is summed once here; later changes to the list do not update it.
            this.total += file.size;
        }
        // An empty list gives type 0 and total 0; otherwise the first file's type stands for the
        // group.
        this.fileType = files.isEmpty() ? 0 : files.get(0).type;
    }
}
