/*
 * Starts a billing connection on demand for a registered listener. The listener is set through the
 * synchronized a(j_2) overload. The no-argument a() then posts work to the UI executor, which
 * builds a fresh BillingClient with a PurchaseUpdateListener and pending purchases enabled. It
 * starts that client's connection with a new BillingConnectionListener, which carries the
 * listener, both executors, the client, this object and a BillingHelper.
 */
package app.billing;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.j_2;
import com.yandex.metrica.impl.ob.k_2;
import com.yandex.metrica.impl.ob.n_2;
import com.yandex.metrica.impl.ob.q_2;
import com.yandex.metrica.impl.ob.s_2;

import java.util.concurrent.Executor;

public class BillingConnector implements k_2, BillingInfoProvider {

    @NonNull
    public final Context context;
    @NonNull
    public final Executor workExecutor;
    @NonNull
    public final Executor uiExecutor;
    @NonNull
    public final n_2 config;
    @NonNull
    public final s_2 serviceProvider;
    @NonNull
    public final q_2 updatePolicy;
    @Nullable
    public j_2 listener;

    public BillingConnector(@NonNull final Context context,
                            @NonNull final Executor workExecutor,
                            @NonNull final Executor uiExecutor,
                            @NonNull final n_2 config,
                            @NonNull final s_2 serviceProvider,
                            @NonNull final q_2 updatePolicy) {


        this.context = context;
        this.workExecutor = workExecutor;
        this.uiExecutor = uiExecutor;
        this.config = config;
        this.serviceProvider = serviceProvider;
        this.updatePolicy = updatePolicy;
    }

    @Override
    @WorkerThread
    public void a() throws Throwable {
        // The listener is read once; with none set the call does nothing. The value read here is
        // the one handed to the connection listener later on the UI executor.
        j_2 listener = this.listener;
        if (listener != null) {
            this.uiExecutor.execute(new app.util.SafeRunnable() {
                @Override // app.util.SafeRunnable
                public void runSafety() {
                    // Each call builds and connects a new client, and none is kept in a field.
                    BillingClient build = BillingClient.newBuilder(BillingConnector.this.context).setListener(new PurchaseUpdateListener()).enablePendingPurchases().build();
                    build.startConnection(new BillingConnectionListener(listener, BillingConnector.this.workExecutor, BillingConnector.this.uiExecutor, build, BillingConnector.this, new BillingHelper(build)));
                }
            });
        }
    }

    @Override
    public synchronized void a(@Nullable j_2 listener) {
        this.listener = listener;
    }
}
