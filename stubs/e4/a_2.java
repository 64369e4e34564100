// Stand-in for the Trustlook antivirus SDK's cloud scan client (obfuscated e4.a) and its Builder
// (e4.a.b): it holds the settings the project's AntivirusScanner gives it (context, region, the two
// timeouts). The scanning itself is the project's app.scan code (ScanEngine, ScanTask, CloudScanClient).
package e4;

import android.content.Context;

import com.trustlook.sdk.data.Region;

public class a_2 {
    public final Context context;
    public final Region region;
    public final int connectTimeout;
    public final int readTimeout;

    public a_2(b_2 builder, byte unused) {
        this.context = builder.a;
        this.region = builder.b;
        this.connectTimeout = builder.c;
        this.readTimeout = builder.d;
    }

    /** The base address of the scan service for the region. */
    public String getBaseUrl() {
        return region.getBaseUrl();
    }

    public static class b_2 {
        public Context a;
        public Region b = Region.INTL;
        public int c = 10000;
        public int d = 10000;

        public b_2(Context context) {
            this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
