package app.adapi;

/**
 * The ad unit and the ad string (format) of one request.
 */
public class AdConfig {
    public String adUnitId;
    /**
     * The ad string; stays null until the caller sets it.
     */
    public String format;
}
