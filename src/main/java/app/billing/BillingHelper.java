/*
 * Built by BillingConnector for each connection from the newly created BillingClient; the
 * constructor stores nothing in fields.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;

import java.util.HashSet;

public class BillingHelper {

    public BillingHelper(@NonNull BillingClient billingClient) {
        new Handler(Looper.getMainLooper());
        new HashSet<>();
    }
}
