// Stand-in for com.facebook.internal.FetchedAppSettingsManager (Facebook SDK internals, not served):
// nothing is fetched over the network here, so no application has settings.
package com.facebook.internal;

public class FetchedAppSettingsManager {
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        // Always null in this stub, unlike the Facebook SDK, which fetches and caches the app's
        // settings.
        return null;
    }
}
