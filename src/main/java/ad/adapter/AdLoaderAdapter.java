/*
 * Loads interstitial and native ads for a mediation layer through InterstitialLoader and
 * NativeLoader. Each request looks up a cached QueryEntry by the request's query and builds the
 * matching loader from it, the request and settings. It then posts the loader's load call to
 * SizeUtils.runOnUiThread. When the loader reports its ad loaded, loadedAds maps the query to that
 * loader. The SignalStore in cache is shared with the SignalCollector built in the constructor.
 */
package ad.adapter;

import android.content.Context;

import ads.signals.QueryEntry;
import ads.signals.SignalCollector;
import ads.signals.SignalStore;

import app.ads.InterstitialLoader;
import app.ads.NativeLoader;

import util.SizeUtils;

import mediation.AdapterBase;
import mediation.AdapterSettings;
import mediation.InterstitialAdapter;
import mediation.LoadListener;
import mediation.ShowListener;

import app.adapi.AdLoadListener;
import adrequest.AdRequestInfo;

public class AdLoaderAdapter extends AdapterBase implements InterstitialAdapter {
    /**
     * Its entries map is read by query in both load methods, so whatever the store holds for a
     * query is handed to that query's loader.
     */
    public SignalStore cache = new SignalStore();

    public AdLoaderAdapter(AdapterSettings adapterSettings) {
        super(adapterSettings);
        // Built over the same store instance that the load methods read from.
        this.signalCollector = new SignalCollector(this.cache);
    }

    @Override // mediation.InterstitialAdapter
    public void loadInterstitial(final Context context, final AdRequestInfo adRequestInfo, final LoadListener loadListener) {
        QueryEntry cachedAd = this.cache.entries.get(adRequestInfo.query);
        // The loader is built on the calling thread, and only its load call is posted through
        // SizeUtils.runOnUiThread.
        final InterstitialLoader interstitialLoader = new InterstitialLoader(context, cachedAd, adRequestInfo, this.settings, loadListener);
        SizeUtils.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                interstitialLoader.load(new AdLoadListener() {
                    @Override // app.adapi.AdLoadListener
                    public void onAdLoaded() {
                        // Remember the loader under its query once its ad is ready
                        AdLoaderAdapter.this.loadedAds.put(adRequestInfo.query, interstitialLoader);
                    }
                });
            }
        });
    }

    @Override // mediation.InterstitialAdapter
    public void loadNative(final Context context, final AdRequestInfo adRequestInfo, final ShowListener showListener) {
        QueryEntry cachedAd = this.cache.entries.get(adRequestInfo.query);
        // Takes the ShowListener where the interstitial path takes a LoadListener. The loader
        // reaches loadedAds only after onAdLoaded, so its query is absent there while the load is
        // pending.
        final NativeLoader nativeLoader = new NativeLoader(context, cachedAd, adRequestInfo, this.settings, showListener);
        SizeUtils.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                nativeLoader.load(new AdLoadListener() {
                    @Override // app.adapi.AdLoadListener
                    public void onAdLoaded() {
                        AdLoaderAdapter.this.loadedAds.put(adRequestInfo.query, nativeLoader);
                    }
                });
            }
        });
    }
}
