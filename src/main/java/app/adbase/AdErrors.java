package app.adbase;

import app.adapi.AdConfig;

/**
 * An ad error with its code and message; the factories name the ad unit concerned.
 */
public class AdErrors {
    public final int code;
    public final String message;

    public AdErrors(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Code 1 is missing query info. Code 2, below, is a show before the ad loaded.
     */
    public static AdErrors configError(AdConfig adConfig) {
        return new AdErrors(1, "Missing query info for ad unit " + adConfig.adUnitId);
    }

    public static AdErrors notReadyError(AdConfig adConfig) {
        return new AdErrors(2, "Ad not loaded for ad unit " + adConfig.adUnitId);
    }
}
