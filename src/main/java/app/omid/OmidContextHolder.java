package app.omid;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the context OMID is activated with, without keeping it alive.
 */
public class OmidContextHolder {
    public final WeakReference<Context> contextReference;

    public OmidContextHolder(Context context) {
        // Callers must handle get() returning null once the context has been collected.
        this.contextReference = new WeakReference<>(context);
    }
}
