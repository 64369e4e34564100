/*
 * Lazily created singleton that keeps one interstitial slot per position, each capped at one
 * preloaded ad. load creates the slots on first use and starts a request for a slot that is empty
 * and not already loading. InterstitialSlotLoadCallback later clears loading and adds the ad.
 * showAd shows and removes that ad, and InterstitialShowCallback clears loading again on
 * dismissal. loadAndShow bypasses the slots and shows whatever a fresh request returns.
 */
package ad.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evbevan.booster.ad.InterPos;

import java.util.ArrayList;
import java.util.List;

import booster.permission.AnalysisConfig;

import navigation.ActivityNavigator;

import callback.AdCallback;

public class AdManager {
    public static AdManager instance;
    public Context appContext;
    public List<InterstitialSlot> slots = new ArrayList();

    public AdManager() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Per-position state shared with the load and show callbacks. ads is a queue read from index
     * 0, and loading marks a request in flight so repeated load calls don't start another.
     */
    public class InterstitialSlot {
        public List<InterstitialAd> ads = new ArrayList();
        public int maxCount = 1;
        public boolean loading = false;
        public InterPos position;

        public InterstitialSlot(InterPos interPos) {
            this.position = interPos;
        }

        public boolean hasAd() {
            return this.ads.size() > 0;
        }
    }

    /**
     * Creates the manager on the first call, rechecking inside the class lock.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public void load(Context context, InterPos interPos) {
        this.appContext = context.getApplicationContext();
        // Slots are created once: the loading slot plus positions 1 to 10
        if (this.slots.isEmpty()) {
            InterstitialSlot loadingSlot = new InterstitialSlot(InterPos.Loading);
            loadingSlot.maxCount = 1;
            this.slots.add(loadingSlot);
            // Takes InterPos.values()[1] through [10], so the enum needs at least eleven
            // constants.
            for (int i = 1; i < 11; i++) {
                InterstitialSlot positionSlot = new InterstitialSlot(InterPos.values()[i]);
                positionSlot.maxCount = 1;
                this.slots.add(positionSlot);
            }
        }
        int index = -1;
        // The scan doesn't stop at a match, so the last slot with this position wins.
        for (int i = 0; i < this.slots.size(); i++) {
            if (this.slots.get(i).position == interPos) {
                index = i;
            }
        }
        // A slot that already holds an ad needs nothing, so repeated calls cost no request.
        if (this.slots.get(index).hasAd()) {
            return;
        }
        InterstitialSlot slot = this.slots.get(index);
        if (slot.ads.size() >= slot.maxCount) {
            slot.ads.size();
        } else if (slot.loading) {
            slot.ads.size();
        } else {
            // Set before the asynchronous request so a call arriving before the callback sees it
            // pending. InterstitialSlotLoadCallback clears it on both success and failure.
            slot.loading = true;
            StringBuilder message = ActivityNavigator.newStringBuilder("Start Load Inster ");
            message.append(slot.position);
            message.toString();
            String adUnitId = AdUnitIds.getAdUnitId(slot.position);
            InterstitialAd.load(this.appContext, adUnitId, new AdRequest.Builder().build(), new InterstitialSlotLoadCallback(slot));
        }
    }

    public void preload(Context context, InterPos interPos) {
        load(context, interPos);
    }

    public void loadInterstitial(Context context, InterPos interPos) {
        load(context, interPos);
    }

    /**
     * Despite the name, this overload only loads; the Activity overload below does the showing.
     */
    public void showInterstitial(Context context, InterPos interPos) {
        load(context, interPos);
    }

    public void showInter(Context context, InterPos interPos) {
        load(context, interPos);
    }

    /**
     * Requests a fresh ad on each call, independent of the slots, and shows it as soon as it
     * loads. The loading dialog is dismissed on both outcomes, and adCallback may be null because
     * both paths check it.
     */
    public void loadAndShow(final Activity activity, final InterPos interPos, final AdCallback adCallback) {
        final String adUnitId = AdUnitIds.getAdUnitId(interPos);
        AnalysisConfig.showLoadingDialog(activity);
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override // com.google.android.gms.ads.AdLoadCallback
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AnalysisConfig.dismissDialog();
                if (adCallback != null) {
                    adCallback.onFailed();
                }
            }

            @Override // com.google.android.gms.ads.AdLoadCallback
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                AnalysisConfig.dismissDialog();
                interstitialAd.setFullScreenContentCallback(new InterstitialCallback(interPos, adCallback));
                interstitialAd.show(activity);
            }
        });
    }

    /**
     * Returns the last slot index whose position matches and that holds an ad, or -1 when none
     * does.
     */
    public int findReadyIndex(InterPos interPos) {
        int index = -1;
        for (int i = 0; i < this.slots.size(); i++) {
            if (this.slots.get(i).position == interPos && this.slots.get(i).hasAd()) {
                index = i;
            }
        }
        return index;
    }

    public void showAd(final Activity activity, InterPos interPos, final AdCallback adCallback) {
        int findReadyIndex = findReadyIndex(interPos);
        // Replaces the ready index with the last slot for the position, whether or not that slot
        // has an ad. The hasAd check below is what rejects an empty slot, and with no slots yet
        // the index stays -1.
        for (int i = 0; i < this.slots.size(); i++) {
            if (this.slots.get(i).position == interPos) {
                findReadyIndex = i;
            }
        }
        if (findReadyIndex <= -1) {
            StringBuilder message = new StringBuilder("Show Ad Failed index:");
            message.append(findReadyIndex);
            message.append("  ");
            message.append(interPos);
            message.toString();
            adCallback.onFailed();
            return;
        }
        StringBuilder message = new StringBuilder("Start Show Ad ");
        message.append(interPos);
        message.toString();
        final InterstitialSlot interstitialSlot = this.slots.get(findReadyIndex);
        if (!interstitialSlot.hasAd()) {
            adCallback.onFailed();
            return;
        }
        // The callback is attached before show so no full-screen event is missed. Afterwards the
        // ad is dropped, leaving the slot empty so the next load for this position starts a new
        // request.
        interstitialSlot.ads.get(0).setFullScreenContentCallback(new InterstitialShowCallback(interstitialSlot, adCallback));
        interstitialSlot.ads.get(0).show(activity);
        interstitialSlot.loading = false;
        interstitialSlot.ads.remove(0);
    }

    public void show(Activity activity, InterPos interPos, AdCallback adCallback) {
        showAd(activity, interPos, adCallback);
    }

    public void showInterstitial(Activity activity, InterPos interPos, AdCallback adCallback) {
        showAd(activity, interPos, adCallback);
    }
}
