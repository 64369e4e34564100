package listener;

import model.PhotoGroup;

/**
 * Events of one similar-photo scan: each group found, the end of the scan, and an error code.
 */
public interface ScanListener {
    /**
     * The scanner supplies the code; this interface gives the values no meaning.
     */
    void onError(int code);

    void onScanFinished();

    void onGroupFound(PhotoGroup group);
}
