package model;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.util.List;

/**
 * Files with the same content: how many, the part selected, the file type of the group.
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
        this.total = files.size();
        this.fileType = files.isEmpty() ? 0 : files.get(0).type;
    }
}
