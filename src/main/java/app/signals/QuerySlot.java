/*
 * Result holder for one ad unit, named by that unit (also used as adSpaceId) and holding either
 * its QueryInfo or an error.
 */
package app.signals;

import com.google.android.gms.ads.query.QueryInfo;

import app.adplacement.PlacementInfo;

public class QuerySlot extends PlacementInfo {
    public String name;

    public QueryInfo info;

    public String error;

    public QuerySlot(String name) {
        this.name = name;
        this.adSpaceId = name;
    }
}
