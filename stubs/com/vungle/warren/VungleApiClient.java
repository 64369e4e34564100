// Stand-in for com.vungle.warren.VungleApiClient (Vungle SDK internals, not served): the client the request sender is built with.
package com.vungle.warren;

import android.content.Context;

public class VungleApiClient {
    public final Context context;

    public VungleApiClient(Context context) {
        this.context = context;
    }
}
