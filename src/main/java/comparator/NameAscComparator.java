package comparator;

import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;

import java.util.Comparator;

/**
 * Orders files by name, a to z, ignoring case.
 */
public class NameAscComparator implements Comparator<SearchForFileBean> {

    /**
     * Throws if either name is null. Equal names keep their input order in a stable sort.
     */
    @Override
    public int compare(SearchForFileBean first, SearchForFileBean second) {
        return first.name.compareToIgnoreCase(second.name);
    }
}
