/*
 * Starts one query-info generation for every interstitial and rewarded ad unit and records each
 * result in a shared SignalStore. It then reports everything in that store to a SignalsHandler. A
 * PendingCounter is entered once per request and left by each QueryCallback. The SignalsReporter
 * is attached as the counter's onDone, so it builds the result after the last request.
 */
package ads.signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import provider.SignalProvider;
import sync.PendingCounter;

public class SignalCollector implements SignalProvider {

    /**
     * Static, so the inner SignalsReporter reads it through the class. Each constructor call
     * replaces it for every instance.
     */
    public static SignalStore store;

    public SignalCollector(SignalStore store) {
        this.store = store;
    }


    @Override
    public void collectSignals(Context context, String[] interstitialUnits, String[] rewardedUnits, SignalsHandler handler) {
        PendingCounter counter = new PendingCounter();
        for (String unit : interstitialUnits) {
            counter.enter();
            requestQuery(context, unit, AdFormat.INTERSTITIAL, counter);
        }
        for (String unit : rewardedUnits) {
            counter.enter();
            requestQuery(context, unit, AdFormat.REWARDED, counter);
        }
        SignalsReporter reporter = new SignalsReporter(handler);
        counter.onDone = reporter; // waits for the last query to finish
        // With both unit arrays empty, no request is started and no callback will ever call leave,
        // so the reporter is run directly here.
        if(counter.pending <= 0)
            reporter.run(); // nothing is pending
    }


    /** Creates and executes a single query stating the listener for its outcome. */
    public final void requestQuery(Context context, String adUnit, AdFormat format, PendingCounter latch) {
        AdRequest adRequest = new AdRequest.Builder().build();
        QueryEntry entry = new QueryEntry(adUnit);
        QueryCallback callback = new QueryCallback(entry, latch);
        // The entry is stored before generate runs, so the callback fills an object the reporter
        // will find. A repeated adUnit replaces the earlier entry under that key.
        store.entries.put(adUnit, entry);
        QueryInfo.generate(context, format, adRequest, callback);
    }


    /** Collects data from entries and calls handler with the result. */
    public class SignalsReporter implements Runnable {
        public SignalsHandler handler;

        public SignalsReporter(SignalsHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            Map<String, String> data = new HashMap<>();
            String error = null;
            for (Map.Entry<String, QueryEntry> field : SignalCollector.store.entries.entrySet()) {
                QueryEntry queryEntry = field.getValue();
                String adUnit = queryEntry.adUnitId;
                QueryInfo queryInfo = queryEntry.queryInfo;
                // A unit whose generation failed is put with a null value, and it still counts
                // towards data.size().
                data.put(adUnit, queryInfo!=null ? queryInfo.getQuery() : null );
                // Only the error of the last failing entry met in HashMap iteration order is kept.
                if(queryEntry.error != null) error = queryEntry.error;
            }
            // Any stored entry leads to this branch, even if some of the queries failed. An empty
            // store reports an empty string.
            if(data.size()>0) {
                JSONObject output = new JSONObject(data);
                handler.onSignalsCollected(output.toString());
            } else {
                if(error==null) handler.onSignalsCollected("");
                else handler.onSignalsCollectionFailed(error);
            }
        }
    }
}
