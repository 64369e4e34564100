package model;

import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Files of one app folder grouped by day or folder, with their total and selected size and how
 * the list shows the group.
 */
public class AppGroup {
    public final List<SearchForFileBean> files = new ArrayList<>();
    public long totalSize;
    /**
     * The part of totalSize held by checked files, so it is never more than totalSize.
     */
    public long selectedSize;
    public boolean allChecked;
    public boolean collapsed;
    public long time;
}
