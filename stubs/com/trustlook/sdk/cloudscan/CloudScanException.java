// Stand-in for the Trustlook antivirus SDK's cloud-scan exception (obfuscated com.trustlook.sdk.cloudscan.b):
// a scan failure carrying an error code.
package com.trustlook.sdk.cloudscan;

public class CloudScanException extends Exception {
    public final int code;

    public CloudScanException(int code) {
        super("cloud scan error " + code);
        this.code = code;
    }
}
