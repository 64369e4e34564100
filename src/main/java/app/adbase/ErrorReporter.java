package app.adbase;

/**
 * Receives the errors of the ad loaders.
 */
public interface ErrorReporter {
    /**
     * Loaders report here instead of throwing, for example on show with no loaded ad.
     */
    void handleError(AdErrors error);
}
