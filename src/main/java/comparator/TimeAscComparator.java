package comparator;

import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;

import java.util.Comparator;

/**
 * Orders files by date, oldest first.
 */
public class TimeAscComparator implements Comparator<SearchForFileBean> {

    /**
     * Long.compare avoids the overflow that subtracting times could cause.
     */
    @Override
    public int compare(SearchForFileBean first, SearchForFileBean second) {
        return Long.compare(first.time, second.time);
    }
}
