package mediation;

import app.adbase.AdEventListener;

/**
 * Listener of an interstitial load and show.
 */
public interface LoadListener extends AdEventListener {
}
