package scan;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import bigfile.BigFileScanner;
import scancallback.BigFileScanCallback;

/**
 * Keeps every found file in the scanner and forwards the scan events to the scanner's callback.
 */
public class ScanCallbackAdapter implements BigFileScanCallback {
    public final BigFileScanner scanner;

    public ScanCallbackAdapter(BigFileScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onFileFound(FileBean info) {
        // The file is stored even when no callback is set.
        scanner.files.add(info);
        if (scanner.callback != null) {
            scanner.callback.onFileFound(info);
        }
    }

    @Override
    public void onFinished() {
        // Finishing changes nothing in the stored list; the files found stay in the scanner.
        if (scanner.callback != null) {
            scanner.callback.onFinished();
        }
    }

    @Override
    public void onProgress(int progress) {
        // Progress is only forwarded; the adapter keeps no count of its own.
        if (scanner.callback != null) {
            scanner.callback.onProgress(progress);
        }
    }
}
