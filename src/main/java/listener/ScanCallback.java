package listener;

import model.DuplicateGroup;

/**
 * Events of a duplicate-file scan: each group found, the end of the scan, and an error code.
 */
public interface ScanCallback {
    /**
     * The scanner supplies errCode; this interface gives the values no meaning.
     */
    void onError(int errCode);

    void onFinished();

    void onGroupFound(DuplicateGroup group);
}
