/*
 * Callback contract for ad lifecycle events, each keyed by placement id, plus a creative id report
 * and errors carried as a VungleException; onAdEnd has a deprecated three-argument form beside the
 * one-argument one.
 */
package app.ads2;

import com.vungle.warren.error.VungleException;

public interface AdEventListener {
    void onAdStart(String placementId);

    void onAdViewed(String placementId);

    @Deprecated
    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdEnd(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void creativeId(String creativeId);

    void onError(String placementId, VungleException exception);
}
