/*
 * Loads interstitial and reward ads for a placement and records each loader once its ad has
 * loaded. Each load call looks up the placement's query slot in the shared store, builds a loader
 * around it and posts a task through SizeUtils.post. That task starts the load with a callback
 * which, on success, puts the loader into the inherited loadedAds under the placement id. The
 * constructor hands the same QueryStore to the SignalCollector, so both work on one set of slots.
 */
package ads;

import android.content.Context;

import app.signals.QuerySlot;
import app.signals.QueryStore;
import app.signals.SignalCollector;

import util.SizeUtils;

import mediation.AdapterBase;
import mediation.AdapterSettings;
import mediation.InterstitialAdapter;
import mediation.LoadListener;
import mediation.ShowListener;

import app.adapi.AdLoadListener;
import adrequest.AdRequestInfo;

import app.ads.InterstitialLoader;
import loader.RewardLoader;

public class CachedAdLoader extends AdapterBase implements InterstitialAdapter {
    /**
     * Slots keyed by placement id; the same store is given to the signal collector built in the
     * constructor.
     */
    public QueryStore cache;

    public CachedAdLoader(AdapterSettings config) {
        super(config);
        this.cache = new QueryStore();
        
        signalCollector = new SignalCollector(cache);
    }

    @Override
    public void loadInterstitial(Context context, AdRequestInfo adInfo, LoadListener loadeAdListener) {
        // The slot is read now, when the call is made, not later when the posted task runs.
        QuerySlot slot = cache.slots.get(adInfo.placementId);
        InterstitialLoader interstitialLoader = new InterstitialLoader(context, slot, adInfo, settings, loadeAdListener);
        // Loading starts later from the posted task, so this method returns before any ad is
        // loaded.
        SizeUtils.post(new LoadTask(this, interstitialLoader, adInfo));
    }

    @Override
    public void loadReward(Context context, AdRequestInfo adInfo, ShowListener showAdListener) {
        QuerySlot slot = cache.slots.get(adInfo.placementId);
        RewardLoader rewardLoader = new RewardLoader(context, slot, adInfo, settings, showAdListener);
        SizeUtils.post(new RewardLoadTask(this, rewardLoader, adInfo));
    }


    /**
     * Carries one interstitial load from the post to its completion, keeping the placement id
     * needed to register the loader.
     */
    class LoadTask implements Runnable {
        private final InterstitialLoader loader;
        private final CachedAdLoader owner;
        private final AdRequestInfo adInfo;

        LoadTask(CachedAdLoader owner, InterstitialLoader loader, AdRequestInfo adInfo) {
            this.owner = owner;
            this.loader = loader;
            this.adInfo = adInfo;
        }


        @Override
        public void run() {
            loader.load(new CacheCallback(this));

        }

        private class CacheCallback implements AdLoadListener {
            private final LoadTask parent;

            CacheCallback(LoadTask parent) {
                this.parent = parent;
            }

            @Override
            public void onAdLoaded() {
                // Only a successful load registers the loader; nothing here records a failure.
                owner.loadedAds.put(parent.adInfo.placementId, parent.loader);
            }
        }
    }

    class RewardLoadTask implements Runnable {
        private final RewardLoader loader;
        private final CachedAdLoader owner;
        private final AdRequestInfo adInfo;

        RewardLoadTask(CachedAdLoader owner, RewardLoader loader, AdRequestInfo adInfo) {
            this.owner = owner;
            this.loader = loader;
            this.adInfo = adInfo;
        }

        @Override
        public void run() {
            loader.load(new RewardCacheCallback(this));

        }

        private class RewardCacheCallback implements AdLoadListener {
            private final RewardLoadTask parent;

            RewardCacheCallback(RewardLoadTask parent) {
                this.parent = parent;
            }

            @Override
            public void onAdLoaded() {
                // Reward loaders go into the same loadedAds as interstitial loaders, keyed by
                // placement id alone.
                owner.loadedAds.put(parent.adInfo.placementId, parent.loader);
            }
        }
    }
}
