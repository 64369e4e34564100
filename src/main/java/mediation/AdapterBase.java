package mediation;

import java.util.HashMap;
import java.util.Map;

import app.adapi.AdLoader;
import provider.SignalProvider;

/**
 * Shared state of the adapters: their settings, the loaders whose ads loaded (by placement or
 * query) and their signal collector.
 */
public abstract class AdapterBase {
    public final AdapterSettings settings;
    /**
     * One loader per key; a later put under the same key replaces the earlier loader.
     */
    public final Map<String, AdLoader> loadedAds = new HashMap<>();
    public SignalProvider signalCollector;

    public AdapterBase(AdapterSettings settings) {
        this.settings = settings;
    }
}
