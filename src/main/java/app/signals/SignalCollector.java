/*
 * Gathers query-info signals for lists of interstitial and rewarded ad units and reports them to a
 * SignalsHandler. Each unit gets a QuerySlot in the static store and an asynchronous generate
 * request. A PendingCounter is entered once per request, and each request's QueryCallback leaves
 * it. SignalsCollectTask, set as the counter's onDone, turns the store's slots into a map from
 * unit name to query string and reports it as JSON, as an empty string, or as an error.
 */
package app.signals;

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
     * Static and replaced by each constructor call, so requestQueryInfo and the report use
     * whichever store was passed in last.
     */
    public static QueryStore store = null;

    /**
     * Rebuilt by each SignalsCollectTask run and null until the first one.
     */
    public static Map<String, String> signals = null;

    public SignalCollector(QueryStore store) {
        SignalCollector.store = store;
    }

    @Override
    public void collectSignals(
            Context context, String[] interstitialUnits, String[] rewardedUnits, SignalsHandler signalsHandler) {

        PendingCounter counter = new PendingCounter();
        for (String unit : interstitialUnits) {
            counter.enter();
            requestQueryInfo(context, unit, AdFormat.INTERSTITIAL, counter);
        }

        for (String unit : rewardedUnits) {
            counter.enter();
            requestQueryInfo(context, unit, AdFormat.REWARDED, counter);
        }

        counter.onDone = new SignalsCollectTask(signalsHandler);
        // nothing was requested, so report right away
        if (counter.pending <= 0) {
            counter.onDone.run();
        }
    }

    public final void requestQueryInfo(Context context, String unit, AdFormat format, PendingCounter counter) {
        AdRequest adRequest = new AdRequest.Builder().build();

        QuerySlot slot = new QuerySlot(unit);
        QueryCallback callback = new QueryCallback(slot, counter);
        // The slot is stored before generate is called, so the callback's slot is already in the
        // store; a unit listed twice keeps only the newer slot.
        store.slots.put(unit, slot);
        QueryInfo.generate(context, format, adRequest, callback);
    }

    public class SignalsCollectTask implements Runnable {
        public SignalsHandler handler;

        public SignalsCollectTask(SignalsHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            signals = new HashMap<>();
            String error = null;
            for (Map.Entry<String, QuerySlot> entry : store.slots.entrySet()) {
                QuerySlot slot = entry.getValue();
                // A failed slot still adds its name, with a null query.
                signals.put(slot.name, slot.info != null ? slot.info.getQuery() : null);
                if (slot.error != null) {
                    // When several slots failed, the error kept comes from the last one iterated,
                    // in HashMap order.
                    error = slot.error;
                }
            }

            // Any collected entry gives a JSON object of names to queries; with nothing collected,
            // an empty string is reported unless an error was recorded.
            if (signals.size() > 0) {
                JSONObject jsonObject = new JSONObject(signals);
                handler.onSignalsCollected(jsonObject.toString());
            } else if (error == null) {
                handler.onSignalsCollected("");
            } else {
                handler.onSignalsCollectionFailed(error);
            }
        }
    }
}
