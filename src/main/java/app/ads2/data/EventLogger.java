package app.ads2.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events of the ad requests in memory.
 */
public class EventLogger {
    /**
     * A plain ArrayList, so adds from several threads need outside locking.
     */
    public final List<String> events = new ArrayList<>();
}
