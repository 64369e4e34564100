/*
 * Bridges a Google Mobile Ads AdListener to the app's own event interface: adListener forwards
 * each lifecycle event to eventTarget, and on a successful load also calls the per-load callback
 * that a loader sets before loading. Load failures reach only eventTarget.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import app.adapi.AdLoadListener;
import app.adbase.AdEventListener;

public class AdListenerForwarder {
    public AdLoadListener callback;
    public AdEventListener eventTarget;
    public AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            // eventTarget is assigned in the constructor, after this field's initializer has run,
            // but it is only read when an event arrives.
            eventTarget.onAdLoaded();
            // Reading callback into a local once keeps the null check and the call on the same
            // reference.
            AdLoadListener loadListener = callback;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // The error goes on as its numeric code plus its full toString text.
            eventTarget.onAdFailedToLoad(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdOpened() {
            eventTarget.onAdOpened();
        }

        @Override
        public void onAdClicked() {
            eventTarget.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            eventTarget.onAdClosed();
        }
    };

    public AdListenerForwarder(InterstitialAd interstitialAd, AdEventListener eventTarget) {
        this.eventTarget = eventTarget;
    }
}
