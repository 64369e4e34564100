package ad.adapter;

import android.content.Context;

import adsignals.CachedAd;
import adsignals.SignalCollector;
import adsignals.SignalStore;

import app.ads.InterstitialLoader;
import app.ads.NativeLoader;

import util.SizeUtils;

import mediation.AdapterBase;
import mediation.AdapterSettings;
import mediation.InterstitialAdapter;
import mediation.LoadListener;
import mediation.ShowListener;

import adrequest.AdLoadedListener;
import adrequest.AdRequestInfo;

/**
 * Both loads look up a cached entry by the request query, build the loader on the calling thread,
 * and post only load() to the UI thread.
 */
public class AdLoaderAdapter extends AdapterBase implements InterstitialAdapter {
    public SignalStore cache = new SignalStore();

    public AdLoaderAdapter(AdapterSettings adapterSettings) {
        super(adapterSettings);
        // The collector gets this same store that loadInterstitial and loadNative read their
        // cached entries from.
        this.collector = new SignalCollector(this.cache);
    }

    @Override // mediation.InterstitialAdapter
    public void loadInterstitial(final Context context, final AdRequestInfo adRequestInfo, final LoadListener loadListener) {
        CachedAd cachedAd = this.cache.queries.get(adRequestInfo.query);
        // The listener passed here receives the interstitial's load outcome; the map entry below
        // is added only through onAdLoaded.
        final InterstitialLoader interstitialLoader = new InterstitialLoader(context, cachedAd, adRequestInfo, this.settings, loadListener);
        SizeUtils.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                interstitialLoader.load(new AdLoadedListener() {
                    @Override // adrequest.AdLoadedListener
                    public void onAdLoaded() {
                        // Remember the loader under its query once its ad is ready
                        AdLoaderAdapter.this.loaders.put(adRequestInfo.query, interstitialLoader);
                    }
                });
            }
        });
    }

    @Override // mediation.InterstitialAdapter
    public void loadNative(final Context context, final AdRequestInfo adRequestInfo, final ShowListener showListener) {
        CachedAd cachedAd = this.cache.queries.get(adRequestInfo.query);
        final NativeLoader nativeLoader = new NativeLoader(context, cachedAd, adRequestInfo, this.settings, showListener);
        SizeUtils.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                nativeLoader.load(new AdLoadedListener() {
                    @Override // adrequest.AdLoadedListener
                    public void onAdLoaded() {
                        // Only loaders whose ad finished loading are recorded; a failed load
                        // leaves no entry for its query.
                        AdLoaderAdapter.this.loaders.put(adRequestInfo.query, nativeLoader);
                    }
                });
            }
        });
    }
}
