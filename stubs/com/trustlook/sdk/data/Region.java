// Stand-in for the Trustlook antivirus SDK's com.trustlook.sdk.data.Region (server region of the
// cloud scan). Here every region points at the local replacement server (cloudscan.server.CloudScanServer)
// on this machine: the address is the setting "trustlook.cloudscan.url" (a Java system property),
// by default http://127.0.0.1:18480.
package com.trustlook.sdk.data;

public enum Region {
    INTL;

    public static final String URL_SETTING = "trustlook.cloudscan.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:18480";

    public String getBaseUrl() {
        return System.getProperty(URL_SETTING, DEFAULT_URL);
    }
}
