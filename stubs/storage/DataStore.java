// Stand-in for Vungle's persistence Repository (Vungle SDK internals, imported as storage.DataStore):
// save keeps the object in memory and tells the callback.
package storage;

import java.util.ArrayList;
import java.util.List;

public class DataStore {
    public final List<Object> saved = new ArrayList<>();

    public interface SaveCallback {
        void onSaved();

        void onError(Exception e);
    }

    public void save(Object item, SaveCallback callback, boolean runInBackground) {
        synchronized (saved) {
            saved.add(item);
        }
        if (callback != null) {
            callback.onSaved();
        }
    }
}
