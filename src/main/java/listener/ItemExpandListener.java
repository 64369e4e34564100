package listener;

/**
 * Told when a section row of the single-app clean screen is opened, or when a rewarded ad has
 * handed its reward.
 */
public interface ItemExpandListener {

    /**
     * Both do nothing by default, so each listener overrides only the event it needs.
     */
    default void onExpandClick() {
    }

    default void onRewardDone() {
    }
}
