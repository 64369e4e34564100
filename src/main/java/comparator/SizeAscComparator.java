package comparator;

import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;

import java.util.Comparator;

/**
 * Orders files by size, smallest first.
 */
public class SizeAscComparator implements Comparator<SearchForFileBean> {

    /**
     * Long.compare avoids the overflow that subtracting sizes could cause.
     */
    @Override
    public int compare(SearchForFileBean first, SearchForFileBean second) {
        return Long.compare(first.size, second.size);
    }
}
