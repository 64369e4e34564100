// Stand-in for the Trustlook antivirus SDK's com.trustlook.sdk.data.AppCertificate: the signing
// certificate fields that PkgInfo fills.
package com.trustlook.sdk.data;

public class AppCertificate {
    public String pem_issuer;
    public long pem_start;
    public long pem_expire;
    public String pem_serial;
}
