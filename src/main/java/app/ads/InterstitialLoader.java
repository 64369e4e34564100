/*
 * Interstitial loader on top of BaseAdLoader: the constructor creates one InterstitialAd for the
 * configured ad unit and one forwarder for its events, doLoad attaches the forwarder and starts
 * loading, and show displays the ad only once the library reports it loaded.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.adapi.AdConfig;
import app.adapi.AdLoadListener;
import app.adbase.AdErrors;
import app.adbase.AdEventListener;
import app.adbase.ErrorReporter;
import app.adplacement.PlacementInfo;

public class InterstitialLoader extends BaseAdLoader {
    public InterstitialAd interstitialAd;
    public AdListenerForwarder listener;

    public InterstitialLoader(Context context, PlacementInfo placementInfo, AdConfig adConfig, ErrorReporter errorReporter, AdEventListener eventTarget) {
        super(context, adConfig, placementInfo, errorReporter);
        // super has to run first because this.context and this.adConfig, read here, are set there.
        interstitialAd = new InterstitialAd(this.context);
        interstitialAd.setAdUnitId(this.adConfig.adUnitId);
        listener = new AdListenerForwarder(interstitialAd, eventTarget);
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            errorReporter.handleError(AdErrors.notReadyError(adConfig));
        }
    }

    @Override
    public void doLoad(AdLoadListener adLoadListener, AdRequest adRequest) {
        interstitialAd.setAdListener(listener.adListener);
        // The callback is stored before loadAd so the forwarder's onAdLoaded can reach it; each
        // load replaces the previous callback.
        listener.callback = adLoadListener;
        interstitialAd.loadAd(adRequest);
    }
}
