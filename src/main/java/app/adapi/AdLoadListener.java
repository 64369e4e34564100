package app.adapi;

/**
 * Told once a loader's ad has loaded.
 */
public interface AdLoadListener {
    /**
     * Carries no ad; the loader keeps what it loaded.
     */
    void onAdLoaded();
}
