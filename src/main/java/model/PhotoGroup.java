package model;

import java.util.List;

/**
 * Photos that look alike, with the time taken of the group's seed photo, their total size and
 * the size selected for deleting.
 */
public class PhotoGroup {
    public long time;
    public List<FileItem> items;
    public long totalSize;
    public long selected;
    public boolean allChecked;
    public boolean complete;

    /**
     * totalSize, selected and the flags start at zero and false until the caller fills them.
     */
    public PhotoGroup(long time, List<FileItem> items) {
        this.time = time;
        this.items = items;
    }
}
