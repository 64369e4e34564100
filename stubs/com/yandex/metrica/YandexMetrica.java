// Stand-in for com.yandex.metrica.YandexMetrica (AppMetrica SDK; plain stand-in: events are kept in
// memory, nothing is sent).
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class YandexMetrica {
    public static YandexMetricaConfig config;
    public static final List<String> events = new ArrayList<>();

    public static void activate(Context context, YandexMetricaConfig yandexMetricaConfig) {
        config = yandexMetricaConfig;
    }

    /**
     * Empty here; AppMetrica tracks activity lifecycle itself.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static synchronized void reportEvent(String eventName) {
        events.add(eventName);
    }

    public static synchronized void reportEvent(String eventName, String jsonValue) {
        events.add(eventName + " " + jsonValue);
    }
}
