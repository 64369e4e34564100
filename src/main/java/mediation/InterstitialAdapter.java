package mediation;

import android.content.Context;

import adrequest.AdRequestInfo;

/**
 * Loads ads of the mediation formats; an adapter overrides the formats it serves.
 */
public interface InterstitialAdapter {
    void loadInterstitial(Context context, AdRequestInfo adRequestInfo, LoadListener loadListener);

    /**
     * Empty defaults: an adapter that does not override these ignores the request and never calls
     * the listener.
     */
    default void loadNative(Context context, AdRequestInfo adRequestInfo, ShowListener showListener) {
    }

    default void loadReward(Context context, AdRequestInfo adRequestInfo, ShowListener showListener) {
    }
}
