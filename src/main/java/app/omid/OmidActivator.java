/*
 * Activates the OMID library with the context held by an OmidContextHolder, skipping the call when
 * the library already reports itself active.
 */
package app.omid;

import com.iab.omid.library.vungle.Omid;

public class OmidActivator implements Runnable {

    public final OmidContextHolder provider;

    public OmidActivator(OmidContextHolder provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        if (!Omid.isActive()) {
            Omid.activate(provider.contextReference.get());
        }
    }
}
