/*
 * Completes a request that AdManager.load started for one slot. On either outcome it clears the
 * slot's loading flag, and on success it appends the ad for showAd to take.
 */
package ad.manager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import navigation.ActivityNavigator;

public class InterstitialSlotLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager.InterstitialSlot slot;

    public InterstitialSlotLoadCallback(AdManager.InterstitialSlot interstitialSlot) {
        this.slot = interstitialSlot;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        loadAdError.getMessage();
        loadAdError.getCode();
        // Without this reset, a failed request would block every later load for the slot.
        this.slot.loading = false;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        this.slot.loading = false;
        StringBuilder message = ActivityNavigator.newStringBuilder("AdLoaded: ");
        message.append(this.slot.position);
        message.toString();
        // Once the ad is added, load's hasAd check skips the slot until showAd removes it.
        this.slot.ads.add(interstitialAd);
    }
}
