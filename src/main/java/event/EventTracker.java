package event;

import com.yandex.metrica.YandexMetrica;

import org.greenrobot.eventbus.EventBus;

/**
 * App events: each key is posted on the shared bus as a BusEvent for the screens subscribed to
 * it; logEvent also reports it to analytics under the same name.
 */
public class EventTracker {

    public static final EventBus bus = EventBus.getDefault();

    /**
     * One bus message: the key names the event, value and extra carry its data.
     */
    public static class BusEvent {
        public final String key;
        public final Object value;
        public final Object extra;

        public BusEvent(String key, Object value, Object extra) {
            this.key = key;
            this.value = value;
            this.extra = extra;
        }
    }

    /**
     * Sticky, so a screen that subscribes later still gets the latest value. The bus keeps one
     * sticky event per class, so the other methods below post plainly.
     */
    public static void post(String key, Object value) {
        // The bus keeps one sticky event per class. A new post replaces the previous BusEvent
        // whatever its key.
        bus.postSticky(new BusEvent(key, value, null));
    }

    /**
     * Posts sticky with a null value.
     */
    public static void post(String key) {
        post(key, null);
    }

    /**
     * Posted plainly: only screens subscribed right now receive it.
     */
    public static void send(String key) {
        bus.post(new BusEvent(key, null, null));
    }

    /**
     * Same as send(key).
     */
    public static void track(String key) {
        send(key);
    }

    public static void track(String key, Object value) {
        bus.post(new BusEvent(key, value, null));
    }

    /**
     * Reports to analytics first, then posts plainly on the bus.
     */
    public static void logEvent(String key) {
        YandexMetrica.reportEvent(key);
        send(key);
    }

    /**
     * params is a JSON object text, for example {"agree":"1"}.
     */
    public static void logEventWithParams(String key, String params) {
        // Only reports to analytics. Nothing is posted on the bus.
        YandexMetrica.reportEvent(key, params);
    }
}
