// Stand-in for the Trustlook antivirus SDK's cloud-scan exception (obfuscated com.trustlook.sdk.cloudscan.b):
// a scan failure carrying an error code.
package com.trustlook.sdk.cloudscan;

public class b_2 extends Exception {
    public final int code;

    public b_2(int code) {
        super("cloud scan error " + code);
        this.code = code;
    }
}
