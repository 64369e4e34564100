package adrequest;

import app.adapi.AdConfig;

/**
 * One ad request: its placement and the query its signals were cached under.
 */
public class AdRequestInfo extends AdConfig {
    public String placementId;
    /**
     * Both fields stay null until the caller sets them.
     */
    public String query;
}
