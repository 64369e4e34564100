package app.signals;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * Result for one ad unit: info on success, error on failure, both null before a callback arrives.
 */
public class QuerySlot {
    public String name;

    public QueryInfo info;

    public String error;

    public QuerySlot(String name) {
        this.name = name;
    }
}
