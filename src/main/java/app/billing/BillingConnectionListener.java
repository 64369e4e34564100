/*
 * Receives the billing client's connection callbacks for one connection started by
 * BillingConnector. Neither callback body runs any code, so a finished setup or a lost connection
 * leads to nothing further from this class.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.ob.j_2;

import java.util.concurrent.Executor;

public class BillingConnectionListener implements BillingClientStateListener {

    @NonNull
    public final Executor workExecutor;
    @NonNull
    public final Executor uiExecutor;

    /**
     * Takes the listener and the collaborators built for this connection, and assigns only the
     * work and UI executors to fields.
     */
    @VisibleForTesting
    public BillingConnectionListener(@NonNull j_2 listener,
                              @NonNull Executor workExecutor,
                              @NonNull Executor uiExecutor,
                              @NonNull BillingClient billingClient,
                              @NonNull BillingInfoProvider eventsTracker,
                              @NonNull BillingHelper helper) {

        this.workExecutor = workExecutor;
        this.uiExecutor = uiExecutor;
    }

    /**
     * Nothing follows the setup here: with no store the result is unavailable, that is unpaid.
     */
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
