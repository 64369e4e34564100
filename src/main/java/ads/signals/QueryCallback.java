/*
 * Records the outcome of one query-info generation in its QueryEntry, storing either the error
 * text or the QueryInfo. It then calls leave on the shared PendingCounter, so the collector can
 * tell that one more of its requests has finished.
 */
package ads.signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import sync.PendingCounter;

/** Callback of {@link QueryInfo#generate(Context, AdFormat, AdRequest, QueryInfoGenerationCallback)}. */
public class QueryCallback extends QueryInfoGenerationCallback {

    public PendingCounter latch;
    public QueryEntry entry;

    public QueryCallback(QueryEntry entry, PendingCounter latch) {
        this.latch = latch;
        this.entry = entry;
    }


    @Override
    public void onFailure(String error) {
        entry.error = error;
        latch.leave();
    }

    @Override
    public void onSuccess (QueryInfo queryInfo){
        entry.queryInfo = queryInfo;
        latch.leave();
    }

}
