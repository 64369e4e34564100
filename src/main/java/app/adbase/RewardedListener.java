package app.adbase;

/**
 * Events of a rewarded ad, including the earned reward.
 */
public interface RewardedListener extends AdEventListener {
    /**
     * Sent in addition to the usual events, apart from onAdClosed.
     */
    void onUserEarnedReward();
}
