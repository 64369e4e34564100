package sort;

import com.evbevan.booster.activity.function.minerex.bean.AppDirInfo;

import java.util.Comparator;

/**
 * Orders app data folders by size, largest first, so the Tool tab lists the biggest first.
 */
public class AppDirComparator implements Comparator<AppDirInfo> {
    public static final AppDirComparator INSTANCE = new AppDirComparator();

    @Override
    public int compare(AppDirInfo first, AppDirInfo second) {
        // The arguments are swapped for descending order. Long.compare avoids the overflow that
        // subtracting sizes could cause.
        return Long.compare(second.totalSize, first.totalSize);
    }
}
