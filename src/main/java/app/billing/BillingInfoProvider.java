package app.billing;

/**
 * Marks the source of the billing settings handed to a connection listener.
 */
public interface BillingInfoProvider {
}
