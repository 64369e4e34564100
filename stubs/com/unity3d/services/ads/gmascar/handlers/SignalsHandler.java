// Stand-in for com.unity3d.services.ads.gmascar.handlers.SignalsHandler (Unity Ads SDK internals, not served):
// keeps the collected signals or the failure.
package com.unity3d.services.ads.gmascar.handlers;

public class SignalsHandler {
    public String signals;
    public String error;

    public void onSignalsCollected(String signals) {
        this.signals = signals;
    }

    public void onSignalsCollectionFailed(String error) {
        this.error = error;
    }
}
