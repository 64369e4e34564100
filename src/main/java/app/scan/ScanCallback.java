package app.scan;

import com.trustlook.sdk.data.AppInfo;

import java.util.List;

/**
 * Receives the stages of a cloud scan; ScanEngine.notifyCallback calls these on the main thread.
 * Every stage has an empty default so a caller overrides only the ones it needs.
 */
public abstract class ScanCallback {
    public void onScanStarted() {
    }

    /**
     * current counts the verdicts reported so far and total the readable APKs posted, e.g. 3 of
     * 10.
     */
    public void onScanProgress(int current, int total, AppInfo appInfo) {
    }

    public void onScanFinished(List<AppInfo> results) {
    }

    public void onScanError(int errorCode, String message) {
    }

    public void onScanCanceled() {
    }
}
