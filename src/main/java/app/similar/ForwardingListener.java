/*
 * Relays scan events to a session. Each found group is appended to the session's list and then
 * passed to the optional UI listener; errors and completion are passed on only when that listener
 * is set.
 */
package app.similar;

import model.PhotoGroup;

import listener.ScanListener;

public class ForwardingListener implements ScanListener {
    public final ScanSession session;

    public ForwardingListener(ScanSession session) {
        this.session = session;
    }

    @Override
    public void onError(int code) {
        if (session.progressListener != null) {
            session.progressListener.onError(code);
        }
    }

    @Override
    public void onScanFinished() {
        if (session.progressListener != null) {
            session.progressListener.onScanFinished();
        }
    }

    @Override
    public void onGroupFound(PhotoGroup group) {
        session.groups.add(group);
        // forward to the UI listener so it can update live
        if (session.progressListener != null) {
            session.progressListener.onGroupFound(group);
        }
    }
}
