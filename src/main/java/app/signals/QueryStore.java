/*
 * Maps each requested unit name to its QuerySlot; a repeated name replaces the earlier slot.
 */
package app.signals;

import java.util.HashMap;
import java.util.Map;

public class QueryStore {
    public Map<String, QuerySlot> slots = new HashMap<>();
}
