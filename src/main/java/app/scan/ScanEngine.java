package app.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.trustlook.sdk.data.AppInfo;

import app.pkginfo.PkgInfo;
import util.SizeUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one cloud scan at a time for ScanTask: builds the package records, posts them to the scan
 * service and reports the stages to the running callback on the main thread.
 */
public class ScanEngine {
    public static final int ERROR_NO_NETWORK = 1;
    public static final int ERROR_NO_APPS = 2;
    public static final int ERROR_SERVER = 3;

    public final Context context;
    public final e4.ScanClient client;
    public final CloudScanClient cloudClient;
    /**
     * One worker thread, so work submitted here runs one task at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * volatile because the worker thread writes these while the main thread and callers read them.
     */
    public volatile ScanCallback runningCallback;
    public volatile boolean cancelled;
    public int total;
    public int done;

    public ScanEngine(e4.ScanClient client) {
        this.client = client;
        this.context = client.context;
        this.cloudClient = new CloudScanClient(client.context, client.connectTimeout, client.readTimeout);
    }

    /**
     * The installed apps, without system apps, as package records; the MD5 and certificate are
     * read later in scan().
     */
    public List<PkgInfo> loadInstalledApps() {
        List<PkgInfo> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (PackageInfo packageInfo : pm.getInstalledPackages(0)) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Skips entries without application info, system apps and this app itself.
            if (appInfo == null || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || context.getPackageName().equals(packageInfo.packageName)) {
                continue;
            }
            PkgInfo pkgInfo = new PkgInfo(packageInfo.packageName);
            pkgInfo.pkgPath = appInfo.sourceDir;
            pkgInfo.versionCode = packageInfo.versionCode;
            pkgInfo.versionName = packageInfo.versionName;
            pkgInfo.appName = appInfo.loadLabel(pm).toString();
            pkgInfo.pkgFlag = false;
            apps.add(pkgInfo);
        }
        return apps;
    }

    /** Fetches the sdk-info (and with it the virus descriptions) when it has expired. */
    public static void prepare(ScanEngine engine) {
        engine.cloudClient.checkSdkInfo(engine.client.getBaseUrl() + "/sdkinfo");
    }

    /**
     * Reads each app's APK MD5 and size, posts the records and reports each verdict as progress.
     * Apps whose APK cannot be read are left out.
     */
    public static List<AppInfo> scan(ScanEngine engine, List<PkgInfo> apps, boolean installed) throws Exception {
        List<PkgInfo> records = new ArrayList<>();
        JSONArray pks = new JSONArray();
        for (PkgInfo pkgInfo : apps) {
            // Cancelling throws InterruptedException. errorCode maps it to 0 because it is neither
            // a scan exception nor an I/O exception.
            if (engine.cancelled) {
                throw new InterruptedException("cancelled");
            }
            // Unreadable APKs are dropped, so total can be below apps.size(): 12 apps with 2
            // missing APKs give 10.
            if (pkgInfo.pkgPath == null || !new File(pkgInfo.pkgPath).isFile()) {
                continue;
            }
            File apk = new File(pkgInfo.pkgPath);
            pkgInfo.pkgSize = apk.length();
            pkgInfo.md5 = SizeUtils.getFileDigest(apk, "MD5", 8192);
            records.add(pkgInfo);
            pks.put(pkgInfo.toJson(engine.context, installed));
        }
        engine.total = records.size();
        List<AppInfo> results = new ArrayList<>();
        // With no readable APK, no request is sent and an empty list is returned.
        if (records.isEmpty()) {
            return results;
        }
        JSONObject request = new JSONObject();
        request.put("pks", pks);
        String response = engine.cloudClient.postJson(engine.client.getBaseUrl() + "/scan", request.toString(),
                engine.cloudClient.connectTimeout, engine.cloudClient.readTimeout);
        // A null response becomes ERROR_SERVER (3).
        if (response == null) {
            throw new com.trustlook.sdk.cloudscan.CloudScanException(ERROR_SERVER);
        }
        results = engine.cloudClient.parseScanResult(response, records);
        for (AppInfo appInfo : results) {
            if (engine.cancelled) {
                throw new InterruptedException("cancelled");
            }
            // done rises before the event, so the first verdict reports 1 of total.
            engine.done++;
            engine.notifyCallback(2, appInfo);
        }
        return results;
    }

    public static void finish(ScanEngine engine) {
        engine.runningCallback = null;
    }

    /**
     * CloudScanException keeps its own code, IOException maps to ERROR_NO_NETWORK (1), and
     * anything else maps to 0.
     */
    public static int errorCode(Exception e) {
        if (e instanceof com.trustlook.sdk.cloudscan.CloudScanException) {
            return ((com.trustlook.sdk.cloudscan.CloudScanException) e).code;
        }
        if (e instanceof IOException) {
            return ERROR_NO_NETWORK;
        }
        return 0;
    }

    /**
     * 1 started, 2 progress (AppInfo), 4 error (Integer code or String message), 5 finished (List).
     * An error or the finish ends the scan, so the next startScan can run.
     */
    public void notifyCallback(final int what, final Object data) {
        // done and total are read now, so the posted event shows this call's values even if the
        // worker moves on.
        final ScanCallback callback = this.runningCallback;
        final int current = this.done;
        final int count = this.total;
        // Cleared before posting; the captured callback still receives this last event.
        if (what == 4 || what == 5) {
            this.runningCallback = null;
        }
        // With no running scan, the event is dropped.
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (what == 1) {
                    callback.onScanStarted();
                } else if (what == 2) {
                    callback.onScanProgress(current, count, (AppInfo) data);
                } else if (what == 4) {
                    // An Integer is an error code with no message. Any other data must be a String
                    // and is sent with code 0.
                    if (data instanceof Integer) {
                        callback.onScanError((Integer) data, null);
                    } else {
                        callback.onScanError(0, (String) data);
                    }
                } else if (what == 5) {
                    callback.onScanFinished((List<AppInfo>) data);
                } else if (what == 3) {
                    callback.onScanCanceled();
                }
            }
        });
    }
}
