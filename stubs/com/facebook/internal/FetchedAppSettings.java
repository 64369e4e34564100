// Stand-in for com.facebook.internal.FetchedAppSettings (Facebook SDK internals, not served): the login tooltip settings.
package com.facebook.internal;

public class FetchedAppSettings {
    public final boolean nuxEnabled;
    public final String nuxContent;

    public FetchedAppSettings(boolean nuxEnabled, String nuxContent) {
        this.nuxEnabled = nuxEnabled;
        this.nuxContent = nuxContent;
    }
}
