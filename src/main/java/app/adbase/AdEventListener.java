package app.adbase;

/**
 * Events of one loaded ad, as AdListenerForwarder forwards them.
 */
public interface AdEventListener {
    void onAdLoaded();

    /**
     * Gets the load error's code and message, not the error object.
     */
    void onAdFailedToLoad(int code, String message);

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();
}
