// Stand-in for com.google.android.gms.ads.query.QueryInfo (Google Mobile Ads SDK, not served).
// generate() answers on the main looper with a query string made from the format and the request.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, final AdFormat format, final AdRequest adRequest, final QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (format == null) {
                    callback.onFailure("No ad format");
                    return;
                }
                // Unlike the SDK's encoded signals, this is only the format name and a hash.
                callback.onSuccess(new QueryInfo(format.name() + ":" + Integer.toHexString(System.identityHashCode(adRequest))));
            }
        });
    }
}
