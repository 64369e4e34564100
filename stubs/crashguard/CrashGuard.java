// Stand-in for com.facebook.internal.instrument.crashshield.CrashShieldHandler (Facebook SDK, imported as
// crashguard.CrashGuard): an object that has thrown is marked and skipped afterwards.
package crashguard;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class CrashGuard {
    private static final Set<Object> crashing = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    public static boolean isCrashing(Object o) {
        synchronized (crashing) {
            return crashing.contains(o);
        }
    }

    public static void handleThrowable(Throwable t, Object o) {
        synchronized (crashing) {
            crashing.add(o);
        }
    }
}
