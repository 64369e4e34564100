// Stand-in for the Trustlook antivirus SDK's cloud scan client (obfuscated e4.a) and its Builder
// (e4.a.b): it holds the settings the project's AntivirusScanner gives it (context, region, the two
// timeouts). The scanning itself is the project's app.scan code (ScanEngine, ScanTask, CloudScanClient).
package e4;

import android.content.Context;

import com.trustlook.sdk.data.Region;

public class ScanClient {
    public final Context context;
    public final Region region;
    public final int connectTimeout;
    public final int readTimeout;

    public ScanClient(Builder builder, byte unused) {
        this.context = builder.context;
        this.region = builder.region;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }

    /** The base address of the scan service for the region. */
    public String getBaseUrl() {
        return region.getBaseUrl();
    }

    public static class Builder {
        public Context context;
        public Region region = Region.INTL;
        public int connectTimeout = 10000;
        public int readTimeout = 10000;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
