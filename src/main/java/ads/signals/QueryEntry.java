package ads.signals;

import com.google.android.gms.ads.query.QueryInfo;

import app.adplacement.PlacementInfo;

/**
 * Result for one ad unit: queryInfo on success, error on failure, both null before a callback.
 */
public class QueryEntry extends PlacementInfo {
    public String adUnitId;
    public QueryInfo queryInfo;
    public String error;

    public QueryEntry(String adUnitId) {
        this.adUnitId = adUnitId;
        // The ad space id is the ad unit id, so loaders send the unit id as placement.
        this.adSpaceId = adUnitId;
    }
}
