package comparator;

import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;

import java.util.Comparator;

/**
 * Orders files by size, largest first.
 */
public class SizeDescComparator implements Comparator<SearchForFileBean> {

    /**
     * Swaps the arguments rather than negating the result.
     */
    @Override
    public int compare(SearchForFileBean first, SearchForFileBean second) {
        return Long.compare(second.size, first.size);
    }
}
