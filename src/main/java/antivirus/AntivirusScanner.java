package antivirus;

import android.content.Context;

import com.trustlook.sdk.data.Region;

import app.scan.ScanCallback;
import app.scan.ScanEngine;
import app.scan.ScanTask;

public class AntivirusScanner {
    public static AntivirusScanner instance = null;

    public final e4.ScanClient scanner;

    public AntivirusScanner(Context context) {
        e4.ScanClient.Builder configuration;
        configuration = new e4.ScanClient.Builder(context);

        // Region INTL is used. Fields connectTimeout and readTimeout are both set to 10 * 1000, which is 10000.
        configuration.region = Region.INTL;
        configuration.connectTimeout = 10 * 1000;
        configuration.readTimeout = 10 * 1000;
        scanner = new e4.ScanClient(configuration, (byte) 0);
        engine = new ScanEngine(scanner);
    }

    public final ScanEngine engine;

    public static synchronized AntivirusScanner getInstance(Context context) {
        if (instance == null) {
            instance = new AntivirusScanner(context);
        }
        return instance;
    }

    /**
     * Scans the installed apps on the engine's thread and reports to callback on the main thread.
     */
    public void startScan(ScanCallback callback) {
        engine.executor.execute(new ScanTask(engine, callback, engine.loadInstalledApps()));
    }
}
