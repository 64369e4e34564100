package config;

import booster.permission.UnlockManager;

/**
 * The reward gates of the big files and notification cleaner tools, kept by UnlockManager: a gate
 * is on (reward needed) until a reward is earned, and comes back after the configured days.
 */
public class RewardFlags {
    /**
     * Passes UnlockManager's flag through unchanged. Any reading of true or false lives there.
     */
    public static boolean isBigFileRewardNeeded() {
        return UnlockManager.isBigFileUnlocked();
    }

    /**
     * Writes the given value straight to UnlockManager.
     */
    public static void setBigFileRewardNeeded(boolean needed) {
        UnlockManager.setBigFileUnlocked(needed);
    }

    /**
     * Passes UnlockManager's flag through unchanged.
     */
    public static boolean isNotificationRewardNeeded() {
        return UnlockManager.isNorUnlocked();
    }

    /**
     * Writes the given value straight to UnlockManager.
     */
    public static void setNotificationRewardNeeded(boolean needed) {
        UnlockManager.setNorUnlocked(needed);
    }
}
