/*
 * Holds an event name, its count and a long timestamp in public fields set by the constructor.
 */
package ad.config;

public class EventRecord {
    public int count;
    public String name;
    public long timestamp;

    public EventRecord(String name, int count, long timestamp) {
        this.name = name;
        this.count = count;
        this.timestamp = timestamp;
    }
}
