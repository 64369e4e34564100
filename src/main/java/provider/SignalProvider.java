package provider;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

/**
 * Collects the query signals of the given interstitial and rewarded ad units for the handler.
 */
public interface SignalProvider {
    /**
     * Each array holds the unit ids of its format; the handler receives the collected signals.
     */
    void collectSignals(Context context, String[] interstitialUnits, String[] rewardedUnits, SignalsHandler signalsHandler);
}
