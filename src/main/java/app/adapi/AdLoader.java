package app.adapi;

import android.app.Activity;

/**
 * One ad placement's loader: load, then show the loaded ad.
 */
public interface AdLoader {
    void load(AdLoadListener adLoadListener);

    /**
     * Call after load reports success; the native loader reports an error otherwise.
     */
    void show(Activity activity);
}
