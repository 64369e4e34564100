package antivirus;

import android.content.Context;

import com.trustlook.sdk.data.Region;

public class AntivirusScanner {
    public static AntivirusScanner instance = null;

    public final e4.a_2 scanner;

    public AntivirusScanner(Context context) {
        e4.a_2.b_2 configuration;
        configuration = new e4.a_2.b_2(context);

        // Region INTL is used. Fields c and d are both set to 10 * 1000, which is 10000.
        configuration.b = Region.INTL;
        configuration.c = 10 * 1000;
        configuration.d = 10 * 1000;
        scanner = new e4.a_2(configuration, (byte) 0);
    }

    }
