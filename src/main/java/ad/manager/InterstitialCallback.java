/*
 * Full-screen callback for interstitials shown by AdManager.loadAndShow. It reports clicks and
 * impressions for its position through AdEventLogger and logs an impression total through
 * SizeUtils. It forwards dismissal as onClose and a show failure as onFailed to the optional
 * AdCallback. Unlike InterstitialShowCallback, it touches no slot state.
 */
package ad.manager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.jetbrains.annotations.NotNull;

import app.boost.AdEventLogger;

import util.SizeUtils;

import callback.AdCallback;

import com.evbevan.booster.ad.InterPos;

public class InterstitialCallback extends FullScreenContentCallback {
    public final AdCallback callback;
    public final InterPos position;

    public InterstitialCallback(InterPos interPos, AdCallback adCallback) {
        this.position = interPos;
        this.callback = adCallback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdClicked() {
        super.onAdClicked();
        AdEventLogger.logInterClick(this.position);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The callback is optional; with a null one, dismissal and show failure go unreported.
        if (this.callback != null) {
            this.callback.onClose();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (this.callback != null) {
            this.callback.onFailed();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdImpression() {
        super.onAdImpression();
        // Each impression logs both the shared total event and the position-specific show event.
        SizeUtils.logEvent("InserSum");
        AdEventLogger.logInterShow(this.position);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
