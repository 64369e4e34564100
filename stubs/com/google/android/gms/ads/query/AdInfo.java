// Stand-in for com.google.android.gms.ads.query.AdInfo (Google Mobile Ads SDK, not served).
package com.google.android.gms.ads.query;

public class AdInfo {
    private final String query;
    private final String adString;

    public AdInfo(String query, String adString) {
        this.query = query;
        this.adString = adString;
    }
}
