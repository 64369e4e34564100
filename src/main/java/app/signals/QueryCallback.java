/*
 * Records the outcome of one query-info request in its QuerySlot: the query info on success, or
 * the error text on failure. Either way it then calls leave on the shared PendingCounter, matching
 * the enter made for this request.
 */
package app.signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import sync.PendingCounter;

public class QueryCallback extends QueryInfoGenerationCallback {
    public PendingCounter counter;
    public QuerySlot slot;

    public QueryCallback(QuerySlot slot, PendingCounter counter) {
        this.counter = counter;
        this.slot = slot;
    }

    @Override
    public void onFailure(String error) {
        slot.error = error;
        counter.leave();
    }

    @Override
    public void onSuccess(QueryInfo info) {
        slot.info = info;
        counter.leave();
    }
}
