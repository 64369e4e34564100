/*
 * Adapts ScanController to the ScanCallback interface. Each event goes on to the controller's own
 * callback, and only when one is set.
 */
package app.filescan;

import listener.ScanCallback;
import model.DuplicateGroup;

public class ScanListenerForwarder implements ScanCallback {
    public final ScanController controller;

    public ScanListenerForwarder(ScanController scanController) {
        this.controller = scanController;
    }

    @Override
    public void onError(int errCode) {
        ScanCallback callback = controller.callback;
        if (callback != null) {
            callback.onError(errCode);
        }
    }

    @Override
    public void onFinished() {
        ScanCallback callback = controller.callback;
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public void onGroupFound(DuplicateGroup group) {
        // The group is stored in the controller's list before forwarding, so groups are kept even
        // when no callback is attached.
        controller.groups.add(group);
        ScanCallback callback = controller.callback;
        if (callback != null) {
            callback.onGroupFound(group);
        }
    }
}
