package ads.signals;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared map from ad unit id to that unit's query entry, one per unit.
 */
public class SignalStore {

    public Map<String, QueryEntry> entries; // holds all query results and data on them

    public SignalStore(){
        entries = new HashMap<>();
    }
}
