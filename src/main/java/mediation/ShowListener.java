package mediation;

import app.adbase.RewardedListener;

/**
 * Listener of a native or rewarded ad.
 */
public interface ShowListener extends RewardedListener {
}
