package model;

import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Files of one app folder grouped by day or folder, with their total and selected size and how
 * the list shows the group. children is the same list as files.
 */
public class AppGroup {
    public final List<SearchForFileBean> files = new ArrayList<>();
    public final List<SearchForFileBean> children = files;
    public long totalSize;
    public long selectedSize;
    public long checkedSize;
    public boolean selected;
    public boolean checked;
    public boolean allChecked;
    public boolean collapsed;
    public boolean expanded;
    public long key;
    public long folderId;
    public long dayTime;
    public long date;
    public long time;
}
