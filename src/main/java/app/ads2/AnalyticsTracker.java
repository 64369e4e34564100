package app.ads2;

/**
 * Receives the ad's tracking events, with the placement they concern.
 */
public interface AnalyticsTracker {
    /**
     * The placement comes with every event, next to its value.
     */
    void trackEvent(String event, String value, String placementId);
}
