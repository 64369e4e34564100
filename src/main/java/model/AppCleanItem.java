package model;

import com.evbevan.booster.activity.function.minerex.bean.AppDirInfo;

/**
 * One row of the per-app junk lists: the app's folder, its icon and texts, its place in the list.
 */
public class AppCleanItem {
    public AppDirInfo dirInfo;
    public String packageName;
    public int iconRes;
    public String title;
    /**
     * A CharSequence, so the description may carry styled text.
     */
    public CharSequence description;
    public int position;
}
