package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.adapi.AdConfig;
import app.adapi.AdLoadListener;
import app.adbase.AdErrors;
import app.adbase.ErrorReporter;
import app.adplacement.PlacementInfo;
import mediation.ShowListener;

/**
 * Native loader: keeps the loaded ad and reports it to the per-load callback and the listener.
 */
public class NativeLoader extends BaseAdLoader {
    public final ShowListener listener;
    public NativeAd nativeAd;

    public NativeLoader(Context context, PlacementInfo placementInfo, AdConfig adConfig, ErrorReporter errorReporter, ShowListener listener) {
        super(context, adConfig, placementInfo, errorReporter);
        this.listener = listener;
    }

    @Override
    public void show(Activity activity) {
        // Showing before a load finishes only reports notReadyError; nothing is thrown.
        if (nativeAd == null) {
            errorReporter.handleError(AdErrors.notReadyError(adConfig));
        } else {
            // Nothing is displayed here; the listener is only told the ad opened.
            listener.onAdOpened();
        }
    }

    @Override
    public void doLoad(final AdLoadListener adLoadListener, AdRequest adRequest) {
        // Requests one native ad, the count passed to loadAds, for the config's ad unit.
        new com.google.android.gms.ads.AdLoader.Builder(context, adConfig.adUnitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // Each new load replaces the kept ad.
                nativeAd = ad;
                listener.onAdLoaded();
                // The per-load callback may be null; the listener is told in every case.
                if (adLoadListener != null) {
                    adLoadListener.onAdLoaded();
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure reaches only the listener; the per-load callback is not called.
                listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        }).build().loadAds(adRequest, 1);
    }
}
