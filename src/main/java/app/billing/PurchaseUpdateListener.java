package app.billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Set as the purchases listener on every client BillingConnector builds.
 */
public class PurchaseUpdateListener implements PurchasesUpdatedListener {


}
