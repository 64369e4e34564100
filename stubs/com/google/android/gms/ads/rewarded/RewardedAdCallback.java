// Stand-in for the legacy com.google.android.gms.ads.rewarded.RewardedAdCallback (Google Mobile Ads SDK before 20, not served).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem rewardItem);

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }
}
