/*
 * Holds the state of one OMID ad session: a deferred-activation flag fixed at construction, a
 * mutable session-active flag, and the AdSession, which the constructor leaves unset.
 */
package app.omid;

import androidx.annotation.VisibleForTesting;

import com.iab.omid.library.vungle.adsession.AdSession;

import java.util.concurrent.TimeUnit;

public class OmidAdSessionWrapper implements AdSessionTracker {

    @VisibleForTesting
    public static final long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);

    public static class EmptyHolder {
    }

    public final boolean deferred;
    public boolean sessionActive;
    public AdSession adSession;

    public OmidAdSessionWrapper(boolean useDeferredActivation, EmptyHolder options) {
        this.deferred = useDeferredActivation;
    }
}
