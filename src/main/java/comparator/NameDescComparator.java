package comparator;

import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;

import java.util.Comparator;

/**
 * Orders files by name, z to a, ignoring case.
 */
public class NameDescComparator implements Comparator<SearchForFileBean> {

    /**
     * Swaps the arguments rather than negating the result.
     */
    @Override
    public int compare(SearchForFileBean first, SearchForFileBean second) {
        return second.name.compareToIgnoreCase(first.name);
    }
}
