/*
 * Sends analytics events for interstitial shows and clicks, each named by a prefix plus the
 * position, and for the privacy choice.
 */
package app.boost;

import com.evbevan.booster.ad.InterPos;

import event.EventTracker;

public class AdEventLogger {
    public static void logInterShow(InterPos pos) {
        EventTracker.logEvent("InserShow_" + pos.toString());
    }

    public static void logInterClick(InterPos pos) {
        EventTracker.logEvent("InserClick_" + pos.toString());
    }

    public static void logPrivacyAgree(int agree) {
        // The value goes in as a JSON string, so agree 1 gives {"agree":"1"}.
        EventTracker.logEventWithParams("PrivacyPolicy_input", "{\"agree\":\"" + agree + "\"}");
    }
}
