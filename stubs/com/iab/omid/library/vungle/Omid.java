// Stand-in for com.iab.omid.library.vungle.Omid (IAB Open Measurement SDK in Vungle, not served): activation state only.
package com.iab.omid.library.vungle;

import android.content.Context;

public final class Omid {
    private static boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }
}
