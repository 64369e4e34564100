/*
 * Full-screen callback for an ad shown from an AdManager slot. It logs clicks and impressions
 * against the slot's position and forwards dismissal and show failure to the optional AdCallback.
 * On dismissal it also clears the slot's loading flag, so the next AdManager.load for that
 * position may request again.
 */
package ad.manager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.jetbrains.annotations.NotNull;

import app.boost.AdEventLogger;

import util.SizeUtils;

import callback.AdCallback;

public class InterstitialShowCallback extends FullScreenContentCallback {
    public final AdCallback callback;
    public final AdManager.InterstitialSlot slot;

    public InterstitialShowCallback(AdManager.InterstitialSlot interstitialSlot, AdCallback adCallback) {
        this.slot = interstitialSlot;
        this.callback = adCallback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdClicked() {
        super.onAdClicked();
        AdEventLogger.logInterClick(this.slot.position);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Cleared before the caller is told, so a load started from within onClose is not treated
        // as pending.
        this.slot.loading = false;
        if (this.callback != null) {
            this.callback.onClose();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(@NonNull @NotNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // showAd already cleared loading right after show, so a failed show still leaves the slot
        // loadable.
        if (this.callback != null) {
            this.callback.onFailed();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdImpression() {
        super.onAdImpression();
        SizeUtils.logEvent("InserSum");
        AdEventLogger.logInterShow(this.slot.position);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
