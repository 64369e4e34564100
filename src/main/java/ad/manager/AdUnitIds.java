package ad.manager;

import com.evbevan.booster.ad.InterPos;

/**
 * Interstitial ad unit id of each position.
 */
public class AdUnitIds {
    public static String getAdUnitId(InterPos interPos) {
        // The id carries the position's ordinal, so reordering InterPos changes every later id.
        return "YOUR_INTER_AD_UNIT_ID_" + interPos.ordinal();
    }
}
