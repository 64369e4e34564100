package mediation;

import app.adbase.ErrorReporter;

/**
 * Settings of an adapter, which also receive its loaders' errors.
 */
public interface AdapterSettings extends ErrorReporter {
}
