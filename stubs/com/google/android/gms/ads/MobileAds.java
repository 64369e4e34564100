// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served): only the called member.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
