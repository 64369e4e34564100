/*
 * Downloads and installs the malware and whitelist database files into app-private directories,
 * and reports which database is installed. scheduleDownloads reads the ldb and bc entries of the
 * SDK info and starts a DbDownloadThread for each one. Each thread calls downloadDb, which saves
 * to a .temp file and replaces the live file only when the MD5 matches. getDbFileName returns the
 * installed file's base name, or clears the directory and falls back to a built-in name.
 */
package app.scan;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import util.SizeUtils;

/**
 * Update virus db files
 */
public class VirusDbUpdater {

    public VirusDbUpdater() {
    }

    /**
     * Runs downloadDb off the caller's thread; its boolean result and any IOException are dropped.
     */
    public final class DbDownloadThread extends Thread {

        public Context context;
        public String url;
        public String md5;
        public boolean malware;

        public DbDownloadThread(Context context, String url, String md5, boolean malware) {
            this.context = context;
            this.url = url;
            this.md5 = md5;
            this.malware = malware;
        }

        @Override
        public final void run() {
            try {
                VirusDbUpdater.downloadDb(context, url, md5, malware);
            } catch (IOException e) {
            }
        }
    }

    /**
     * Returns true only when the status is 200, the digest of the download equals md5 ignoring
     * case, and the rename succeeds. A digest mismatch leaves any existing database file
     * untouched.
     */
    public static boolean downloadDb(Context context, String url, String md5, boolean malware)
            throws IOException {
        boolean result = false;
        URL reqUrl = new URL(url);
        HttpURLConnection conn = null;
        conn = (HttpURLConnection) reqUrl.openConnection();
        String key = ApiKeyProvider.getApiKey(context);
        conn.setRequestProperty("X-TL-APIKEY", key);
        int resCode = conn.getResponseCode();
        if (resCode == HttpURLConnection.HTTP_OK) {
            String[] urlStr = url.split("\\/");
            int size = urlStr.length;
            // The last path segment names the file, so ".../db/a.bin" is saved as a.bin in the
            // chosen directory.
            String dbName = urlStr[size - 1];

            File dbFile = new File(getDbDir(context, malware), dbName);
            // Writing to a .temp sibling keeps findDbFile from picking up a partial download,
            // since "a.bin.temp" splits into three parts and is skipped.
            File tmpFile = new File(dbFile.getAbsolutePath() + ".temp");
            InputStream is = conn.getInputStream();

            try {
                File outFile = SizeUtils.prepareFile(tmpFile);
                if (outFile != null) {
                    FileOutputStream fos = new FileOutputStream(outFile);
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    is.close();
                    fos.close();
                }
            } catch (Exception e) {
            }
            String actualMd5 = "";
            try {
                actualMd5 = SizeUtils.getFileDigest(tmpFile, "MD5", 8192);
            } catch (Exception e) {
                e.getStackTrace();
            }
            // The old file is deleted first because File.renameTo can fail when the target already
            // exists.
            if (actualMd5.equalsIgnoreCase(md5)) {
                if (dbFile.exists()) {
                    dbFile.delete();
                }

                result = tmpFile.renameTo(dbFile);
            }
        }
        return result;
    }

    public static String getDbDir(Context context, boolean isMalware) {
        // Resolves to the malware or whitelist subdirectory of the app's files directory.
        File dbDir = new File(context.getFilesDir().getAbsolutePath(),
                isMalware ? "malware" : "whitelist");
        return dbDir.getAbsolutePath();
    }

    public static String findDbFile(Context context, boolean isMalware) {
        String dbDir = getDbDir(context, isMalware);
        // Returns the base name of the first file named exactly "name.bin", with the extension
        // matched ignoring case, so "a.bin" gives "a". listFiles returns files in no defined
        // order, so when several match, any one of them may be chosen.
        File[] dbFiles = new File(dbDir).listFiles();
        if (dbFiles != null && dbFiles.length > 0) {
            for (File f : dbFiles) {
                String[] dbNames = f.getName().split("\\.");
                if (dbNames.length == 2 && dbNames[1].equalsIgnoreCase("bin")) {
                    return dbNames[0];
                }
            }
        }
        return null;
    }

    /**
     * @param isMalware db file for malware or whitelist
     */
    public static String getDbFileName(Context context, boolean isMalware) {
        try {
            String dbFileName = findDbFile(context, isMalware);
            if (dbFileName != null)
                return dbFileName;

            String dbDir = getDbDir(context, isMalware);

            //delete all files in the db directory
            File[] dbFiles = new File(dbDir).listFiles();
            // With no valid .bin present, leftovers such as .temp files are removed before the
            // fallback name is returned.
            for (File f : dbFiles) {
                f.delete();
            }
        } catch (Exception e) {
        }

        // The fallback is the part of the built-in file name before its first dot.
        String dbName = isMalware ? "v1_ldb_1562114162.bin" : "v1_bc_1562114162.bin";
        String[] dbNames = dbName.split("\\.");
        return dbNames[0];
    }

    /**
     * Schedule 2 db download tasks
     */
    public void scheduleDownloads(Context context, String sdkInfo) {
        try {
            JSONObject sdkInfoObj = new JSONObject(sdkInfo);
            // ldb and bc are handled independently: ldb downloads into the malware directory and
            // bc into whitelist. The threads run concurrently and this method does not wait for
            // them. A JSON error in bc after the ldb thread has started leaves that download
            // running.
            if (!sdkInfoObj.isNull("ldb") || !sdkInfoObj.isNull("bc")) {
                JSONObject ldbObj = sdkInfoObj.optJSONObject("ldb");
                if (ldbObj != null) {
                    String url = ldbObj.getString("url");
                    String md5 = ldbObj.getString("md5");
                    DbDownloadThread task = new DbDownloadThread(context, url, md5, true);
                    task.start();
                }

                JSONObject bcObj = sdkInfoObj.optJSONObject("bc");
                if (bcObj != null) {
                    String url = bcObj.getString("url");
                    String md5 = bcObj.getString("md5");
                    DbDownloadThread task = new DbDownloadThread(context, url, md5, false);
                    task.start();
                }
            }
        } catch (Exception e) {
        }
    }
}
