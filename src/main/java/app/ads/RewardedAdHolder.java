/*
 * Packages a rewarded-ad load callback and a reward callback as public fields, one fresh instance
 * of each per holder; the load callback overrides none of the library's methods.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.adbase.RewardedListener;

public class RewardedAdHolder {
    // Callbacks do nothing; the constructor arguments are not used.
    public RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
    };
    public RewardedAdCallback rewardCallback = new RewardedAdCallback() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
        }
    };

    public RewardedAdHolder(RewardedAd rewardedAd, RewardedListener eventListener) {
    }
}
