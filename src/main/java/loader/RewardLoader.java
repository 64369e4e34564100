package loader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.adapi.AdConfig;
import app.adapi.AdLoadListener;
import app.adbase.AdErrors;
import app.adbase.ErrorReporter;
import app.adplacement.PlacementInfo;
import app.ads.BaseAdLoader;
import mediation.ShowListener;

/**
 * Rewarded loader: keeps the loaded ad, and on show hands the earned reward to the listener.
 */
public class RewardLoader extends BaseAdLoader {
    public final ShowListener listener;
    public RewardedAd rewardedAd;

    public RewardLoader(Context context, PlacementInfo placementInfo, AdConfig adConfig, ErrorReporter errorReporter, ShowListener listener) {
        super(context, adConfig, placementInfo, errorReporter);
        this.listener = listener;
    }

    @Override
    public void show(Activity activity) {
        // Showing needs a loaded ad; otherwise the not-ready error goes to the reporter and
        // nothing is shown.
        if (rewardedAd == null) {
            errorReporter.handleError(AdErrors.notReadyError(adConfig));
            return;
        }
        // Set before show, so the opened event cannot be missed.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                listener.onAdOpened();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed();
            }
        });
        // Earning the reward is reported on its own, apart from the open and close events.
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                listener.onUserEarnedReward();
            }
        });
        // A rewarded ad shows only once, so the reference is dropped and a new load is needed
        // before the next show.
        rewardedAd = null;
    }

    @Override
    public void doLoad(final AdLoadListener adLoadListener, AdRequest adRequest) {
        RewardedAd.load(context, adConfig.adUnitId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Kept for show; a later load replaces an ad that has not been shown yet.
                rewardedAd = ad;
                listener.onAdLoaded();
                if (adLoadListener != null) {
                    adLoadListener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only the show listener hears of the failure, and rewardedAd keeps its previous
                // value.
                listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
            }
        });
    }
}
