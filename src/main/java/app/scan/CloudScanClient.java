/*
 * Talks to a cloud scan service over HTTP and turns its replies into AppInfo results, with every
 * request sending the key from ApiKeyProvider in the X-TL-APIKEY header. checkSdkInfo drives the
 * refresh path: once the expiry kept in shared preferences has passed, it fetches SDK info with
 * getSdkInfo, which also records the next expiry. It then stores that info with saveSdkInfo,
 * starts database downloads, and fetches and stores the description JSON. virusScan posts a
 * request through postJson and hands the reply to parseScanResult, which joins server verdicts to
 * the local package list using the stored descriptions.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.trustlook.sdk.data.AppInfo;

import util.SizeUtils;

import app.pkginfo.VirusDescription;
import app.pkginfo.PkgInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudScanClient {
    /**
     * Timeouts in milliseconds, as HttpURLConnection takes them; virusScan, checkSdkInfo and
     * isUrlReachable use these fields, while the other request methods take their own values as
     * arguments.
     */
    public int connectTimeout;
    public int readTimeout;
    public Context context;

    public CloudScanClient(Context context, int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.context = context;
    }

    /**
     * Sends a GET and returns the body, or null on a non-200 status, a missing or empty body, or
     * any exception. Exceptions inside the try are caught here, so the declared IOException can
     * only come from building the URL.
     */
    public final String getSdkInfo(String url, int connectTimeout,
                                   int readTimeout) throws IOException {
        String result = null;
        URL reqUrl = new URL(url);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) reqUrl.openConnection();
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);

            String key = ApiKeyProvider.getApiKey(this.context);
            conn.setRequestProperty("X-TL-APIKEY", key);

            int resCode = conn.getResponseCode();
            if (resCode == HttpURLConnection.HTTP_OK) {
                String headers = conn.getHeaderField("Cache-Control");
                // A Cache-Control value without '=', such as "no-cache", leaves the previously
                // stored expiry as it was.
                if (headers != null && headers.contains("=")) {
                    String[] parts = headers.split("=");
                    // The value ends at the next directive, e.g. "max-age=600, public".
                    int maxAge = Integer.valueOf(parts[1].split(",")[0].trim());
                    // The expiry is kept in epoch seconds: at a clock of 1,000,000 s with max-age
                    // 600 it stores 1,000,600, and checkSdkInfo fetches again once its clock
                    // reaches that value.
                    Long sdkInfoExpire = (System.currentTimeMillis() / 1_000) + maxAge;

                    SharedPreferences.Editor editor = context.getSharedPreferences(
                            "trustlook_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE).edit();
                    editor.putLong("sdk_info_expire", sdkInfoExpire);
                    editor.commit();
                }

                InputStream is = conn.getInputStream();
                StringBuffer sb = new StringBuffer();
                if (is == null) {
                    return null;
                }
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String temp;
                while ((temp = br.readLine()) != null) {
                    // readLine strips line terminators, so a newline is added back after each
                    // line; a one-line body "x" is returned as "x\n".
                    sb.append(temp + "\n");
                }
                if (sb.length() == 0) {
                    return null;
                }
                result = sb.toString();
            }
        } catch (IOException e) {
        } catch (Throwable e) {
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * POSTs jsonString as UTF-8 and reads a 200 reply the same way getSdkInfo does, returning null
     * for any other status, an empty body or any failure. Exceptions raised after the URL is built
     * are caught, so callers only see IOException from a malformed URL.
     */
    public final String postJson(String url, String jsonString, int connectTimeout,
                                 int readTimeout) throws IOException, com.trustlook.sdk.cloudscan.CloudScanException {
        String result = null;
        URL reqUrl = new URL(url);
        HttpURLConnection conn = null;
        Writer writer;
        int responseCode = 0;
        try {
            conn = (HttpURLConnection) reqUrl.openConnection();
            // setDoOutput, the method and the headers must all be set before getOutputStream opens
            // the request, because the connection rejects changes after that.
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            String key = ApiKeyProvider.getApiKey(context);
            conn.setRequestProperty("X-TL-APIKEY", key);
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);

            writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
            writer.write(jsonString);
            // Closing the writer flushes the JSON to the connection; getResponseCode then waits
            // for the server's reply.
            writer.close();

            responseCode = conn.getResponseCode();

            StringBuffer sb;
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                sb = new StringBuffer();
                if (is == null) {
                    return null;
                }
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String temp;
                while ((temp = br.readLine()) != null) {
                    sb.append(temp + "\n");
                }
                if (sb.length() == 0) {
                    return null;
                }
                result = sb.toString();
            }
        } catch (IOException e) {
        } catch (Throwable e) {
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * Uses the client's own timeouts and swallows every failure, so a failed request or a null
     * reply returns an empty list. A reply that parses returns one entry for every listed package,
     * because parseScanResult appends defaults for the packages the server did not match.
     */
    public final List<AppInfo> virusScan(String url, String request, List<PkgInfo> list)
            throws IOException, JSONException, com.trustlook.sdk.cloudscan.CloudScanException {
        List<AppInfo> scanResult = new ArrayList<AppInfo>();
        try {
            String response = postJson(url, request, connectTimeout, readTimeout);
            if (response != null) {
                scanResult = parseScanResult(response, list);
            }
        } catch (Throwable e) {
        }
        return scanResult;
    }

    /**
     * Works in two passes. The first builds one AppInfo for each server entry whose short md5
     * matches a listed package and fills it with the verdict found under the entry's vid. The
     * second appends a default AppInfo for each listed package that has no result yet.
     * Descriptions come from the stored desc_content, or from the bundled asset when nothing is
     * stored. A description that fails to parse only leaves the lookup table empty, but a response
     * that is not valid JSON throws JSONException.
     */
    public final List<AppInfo> parseScanResult(String response, List<PkgInfo> list) throws JSONException {
        Context context = this.context;
        Map<String, VirusDescription> descriptionsById = new HashMap();

        // load the desc data including virus name, score, description and category
        SharedPreferences sp = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
        String descJsonString = sp.getString("desc_content", "");
        if (descJsonString.equals("")) { //the description of server is empty. Use default setting from assets.
            StringBuilder builder = new StringBuilder();
            AssetManager assetManager = context.getAssets();
            BufferedReader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(assetManager.open("0.json"), "utf-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (IOException e) {
            }

            descJsonString = builder.toString();
        }

        try {
            JSONObject descObj = new JSONObject(descJsonString);
            JSONObject desc = descObj.optJSONObject("desc");
            // The desc object maps verdict ids, as strings, to objects holding name, score, desc
            // and cat; values that are not objects are skipped.
            Iterator<String> iter = desc.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (desc.get(key) instanceof JSONObject) {
                    JSONObject detail = (JSONObject) desc.get(key);
                    // An entry without a name is never stored, so a vid that points at it gets no
                    // verdict fields.
                    if (detail.isNull("name")) {
                        continue;
                    }
                    String virusName = "Unknown";
                    if (!detail.isNull("name")) {
                        virusName = detail.getString("name");
                    }
                    VirusDescription description = new VirusDescription(virusName);
                    int score = -1;
                    if (!detail.isNull("score")) {
                        score = detail.getInt("score");
                    }
                    description.score = score;

                    // desc and cat must each hold both zh and en. A missing one throws
                    // JSONException, which ends the whole loop and keeps only the entries stored
                    // before it.
                    JSONObject descriptionObj = detail.getJSONObject("desc");
                    description.descriptionZh = descriptionObj.getString("zh");
                    description.descriptionEn = descriptionObj.getString("en");

                    JSONObject categoryObj = detail.getJSONObject("cat");
                    description.categoryZh = categoryObj.getString("zh");
                    description.categoryEn = categoryObj.getString("en");

                    descriptionsById.put(key, description);
                }
            }
        } catch (JSONException e) {
        }

        List<AppInfo> scanResult = new ArrayList<AppInfo>();
        JSONObject virusObj = new JSONObject(response);
        JSONArray virus = virusObj.optJSONArray("pks");

        for (int i = 0; i < virus.length(); i++) {
            JSONObject pkOne = virus.getJSONObject(i);
            String md5 = pkOne.getString("md5");

            PkgInfo pkgOne = null;
            Iterator<PkgInfo> iter = list.iterator();
            while (iter.hasNext()) {
                PkgInfo info = iter.next();
                // The server identifies packages by a shortened hash made of characters 0–2, 15–16
                // and 29–31 of the local md5, eight in all. For "0123456789abcdef0123456789abcdef"
                // this gives "012" + "f0" + "def" = "012f0def". The comparison ignores case, the
                // first listed package that matches wins, and every md5 must have at least 32
                // characters.
                String shortMD5 = info.md5.substring(0, 3) + info.md5.substring(15, 17) + info.md5.substring(29, 32);
                if (shortMD5.equalsIgnoreCase(md5)) {
                    pkgOne = info;
                    break;
                }
            }

            if (pkgOne != null) {
                AppInfo appInfo = new AppInfo(pkgOne.pkgName, pkgOne.md5);
                appInfo.setApkPath(pkgOne.pkgPath);
                appInfo.setSize(pkgOne.pkgSize);
                appInfo.setSystemApp(pkgOne.pkgFlag);
                appInfo.setCertSha1(pkgOne.sha1Hex);
                appInfo.setAppName(pkgOne.appName);

                int vid;
                // A missing or null vid becomes -1 and is looked up as the key "-1".
                if (pkOne.isNull("vid")) {
                    vid = -1;
                } else {
                    vid = pkOne.getInt("vid");
                }

                VirusDescription description = descriptionsById.get(Integer.toString(vid));

                // No verdict id, or one the descriptions lack, leaves the verdict fields unset.
                if (description != null) {
                    appInfo.setScore(description.score);
                    appInfo.setVirusNameInCloud(description.virusName);

                    // Both the summary and category arrays hold the Chinese text at index 0 and
                    // the English text at index 1.
                    String[] descriptionTexts = new String[2];
                    descriptionTexts[0] = description.descriptionZh;
                    descriptionTexts[1] = description.descriptionEn;
                    appInfo.setSummary(descriptionTexts);

                    String[] categoryTexts = new String[2];
                    categoryTexts[0] = description.categoryZh;
                    categoryTexts[1] = description.categoryEn;
                    appInfo.setCategory(categoryTexts);
                }

                List<String> payments = new ArrayList<String>();
                if (!pkOne.isNull("paymentrisk")) {
                    JSONArray pkAry = pkOne.optJSONArray("paymentrisk");
                    if (pkAry != null) {
                        for (int j = 0; j < pkAry.length(); j++) {
                            payments.add(pkAry.get(j).toString());
                        }
                    }
                }

                // The optional up and dp booleans are stored as 1 or 0, and an absent or null
                // field gives 0.
                appInfo.setUpload(pkOne.isNull("up") ? 0 : (pkOne.getBoolean("up") ? 1 : 0));

                appInfo.setDeepScan(pkOne.isNull("dp") ? 0 : (pkOne.getBoolean("dp") ? 1 : 0));

                scanResult.add(appInfo);
            }
        }

        // packages without a result from the server are added with default values
        for (PkgInfo info : list) {
            String md5 = info.md5;
            boolean found = false;
            Iterator<AppInfo> itr = scanResult.iterator();
            while (itr.hasNext()) {
                AppInfo appInfo = itr.next();
                // This compares the full md5 that each AppInfo was built with, so a package
                // already matched in the first pass is not added a second time.
                if (appInfo.getMd5().equalsIgnoreCase(md5)) {
                    found = true;
                    break;
                }
            }
            if (found == false) {
                // Unmatched packages are appended after all server results and keep the order they
                // have in list.
                AppInfo appInfo = info.toAppInfo();
                appInfo.setScore(1);
                appInfo.setSource(1);
                scanResult.add(appInfo);
            }
        }
        return scanResult;
    }


    /**
     * Save the SDK info data from server into shared preference
     */
    public final void saveSdkInfo(String sdkInfo) throws JSONException {
        // Throws JSONException if sdkInfo is not a JSON object; optString stores an empty value
        // when api_version is absent.
        JSONObject info = new JSONObject(sdkInfo);
        String sdkVer = info.optString("api_version");
        SizeUtils.saveString(context, "sdk_info_api_version", sdkVer);

        JSONArray stat = new JSONArray();
        if (!info.isNull("stat")) {
            stat = info.optJSONArray("stat");
        }
        StringBuilder extraInfoSetting = new StringBuilder();
        // The stat items are joined with a comma after each one, so ["a","b"] is stored as "a,b,",
        // and an absent or null stat stores an empty string.
        for (int i = 0; i < stat.length(); i++) {
            extraInfoSetting.append(stat.get(i)).append(",");
        }
        SizeUtils.saveString(context, "extra_info_field", extraInfoSetting.toString());
        SharedPreferences sp = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("extra_info_sent", false);
        edit.commit();
    }

    /**
     * Does the same GET and body reading as getSdkInfo, but records no expiry and catches nothing.
     * IOExceptions therefore reach the caller, and checkSdkInfo relies on this to stop its
     * description step.
     */
    public final String httpGet(String url, int connectTimeout, int readTimeout) throws IOException {
        String result = null;
        URL reqUrl = new URL(url);
        HttpURLConnection conn = null;
        conn = (HttpURLConnection) reqUrl.openConnection();
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);

        String key = ApiKeyProvider.getApiKey(this.context);
        conn.setRequestProperty("X-TL-APIKEY", key);

        int resCode = conn.getResponseCode();
        if (resCode == HttpURLConnection.HTTP_OK) {
            InputStream is = conn.getInputStream();
            StringBuffer sb = new StringBuffer();
            if (is == null) {
                return null;
            }
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String temp;
            while ((temp = br.readLine()) != null) {
                sb.append(temp + "\n");
            }
            if (sb.length() == 0) {
                return null;
            }
            result = sb.toString();
        }

        return result;
    }

    /**
     * Stores the raw description JSON that parseScanResult reads, together with its ver field.
     * Null or empty input, which includes a null returned by httpGet, and JSON that will not parse
     * change nothing.
     */
    public final void saveDescription(String desc) {
        if (TextUtils.isEmpty(desc)) {
            return;
        }
        try {
            JSONObject descObj = new JSONObject(desc);
            String descVer = descObj.optString("ver");
            SizeUtils.saveString(context, "desc_version", descVer);
            SizeUtils.saveString(context, "desc_content", desc);
        } catch (JSONException e) {
        }
    }

    /**
     * Returns false only when the SDK info cannot be fetched or parsed, or when desc has no url.
     * An unexpired cache, a missing desc section or a failed description fetch all return true.
     * The stored expiry defaults to 0, so the first call always fetches, and a reply without a
     * max-age leaves the expiry in the past, so later calls fetch again.
     */
    public boolean checkSdkInfo(String sdkInfoUrl) {

        // Read sdk info expire from shared preference, if expired, send http get request
        // to get sdkinfo from server
        SharedPreferences settings = context.getSharedPreferences(
                "trustlook_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
        Long expire = settings.getLong("sdk_info_expire", 0l);

        Long now = System.currentTimeMillis() / 1_000;
        if (now >= expire) {
            String sdkInfo = null;

            try {
                sdkInfo = getSdkInfo(sdkInfoUrl, connectTimeout, readTimeout);
                if (sdkInfo == null)
                    return false;

                // saveSdkInfo parses the info first, so invalid JSON returns false before any
                // download is scheduled. scheduleDownloads returns at once and the downloads go on
                // in their own threads.
                saveSdkInfo(sdkInfo);

                // update DB after receiving sdk info
                new VirusDbUpdater().scheduleDownloads(context, sdkInfo);

                JSONObject sdkInfoObj = new JSONObject(sdkInfo);
                JSONObject desc = sdkInfoObj.isNull("desc") ? null : sdkInfoObj.getJSONObject("desc");
                if (desc == null) {
                    return true;
                }

                // A desc object without url throws JSONException here, which makes the method
                // return false.
                String descUrl = desc.getString("url");
                String descResponse = null;
                try {
                    descResponse = httpGet(descUrl, connectTimeout, readTimeout);
                    saveDescription(descResponse);
                } catch (IOException e) {
                    return true;
                }

            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } catch (JSONException e) {
                return false;
            }
        }

        return true;
    }

    /**
     * Sends a request with the default GET method and returns true only for status 200. Connection
     * failures propagate as IOException instead of returning false.
     */
    public boolean isUrlReachable(String reqUrl) throws IOException {
        URL url = new URL(reqUrl);
        HttpURLConnection conn = null;
        int resCode = 0;
        try {
            conn = (HttpURLConnection) url.openConnection();

            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);

            String key = ApiKeyProvider.getApiKey(context);
            conn.setRequestProperty("X-TL-APIKEY", key);
            resCode = conn.getResponseCode();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return HttpURLConnection.HTTP_OK == resCode;
    }

    /**
     * Upload user file data
     */
    public int uploadFile(Map<String, String> extraHeaders, String sampleName, File apkFile, String urlStr) throws IOException {
        // A null or blank sampleName falls back to the file's own name in the filename field.
        if(sampleName == null || sampleName.trim().equals("")) {
            sampleName = apkFile.getName();
        }
        // Each extraHeaders entry becomes a multipart form field in the request body, not an HTTP
        // header.
        StringBuilder sb = new StringBuilder();
        // extra form fields
        for (String key : extraHeaders.keySet()) {
            sb.append("------WebKitFormBoundaryT1HoybnYeFOGFlBR\r\n");
            sb.append("Content-Disposition: form-data; name=\"" + key + "\"\r\n");
            sb.append("\r\n");
            sb.append(extraHeaders.get(key) + "\r\n");
        }

        // apk file section
        sb.append("------WebKitFormBoundaryT1HoybnYeFOGFlBR\r\n");
        sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + sampleName
                + "\"\r\n");
        sb.append("Content-Type: application/json\r\n");
        sb.append("\r\n");
        System.out.println(sb.toString());
        // The body is this start section, then the raw file bytes, then the closing delimiter.
        // Each part delimiter is "--" followed by the boundary declared in Content-Type, and the
        // closing delimiter adds a trailing "--".
        byte[] startSection = sb.toString().getBytes("UTF-8");

        // closing boundary
        byte[] endSection = "\r\n------WebKitFormBoundaryT1HoybnYeFOGFlBR--\r\n".getBytes("UTF-8");

        URL url = new URL(urlStr);
        HttpURLConnection postConn = (HttpURLConnection) url.openConnection();
        long apkFileSize = apkFile.length();
        // Fixed-length streaming requires exactly this many bytes to be written. The file length
        // is read once here, so if the file grows or shrinks before it is streamed, the upload
        // fails with an IOException. For example, a 250-byte start section and a 4,096-byte file
        // give 4,346 plus the length of the closing section.
        long totalLength = startSection.length + apkFileSize + endSection.length;

        // prepare connection
        postConn.setFixedLengthStreamingMode(totalLength);
        postConn.setRequestMethod("POST");
        postConn.setRequestProperty("Content-Type", "multipart/form-data; boundary="
                + "----WebKitFormBoundaryT1HoybnYeFOGFlBR");
        long length = startSection.length + apkFileSize + endSection.length;
        postConn.setRequestProperty("Content-Length", String.valueOf(length));
        String key = ApiKeyProvider.getApiKey(context);
        postConn.setRequestProperty("X-TL-APIKEY", key);
        postConn.setDoOutput(true);
        OutputStream os = postConn.getOutputStream();
        // write start section, file content and closing boundary
        InputStream is = new FileInputStream(apkFile);
        os.write(startSection);
        byte[] data = new byte[1024];
        int len;
        while ((len = is.read(data)) != -1) {
            os.write(data, 0, len);
        }
        os.write(endSection);
        is.close();

        os.close();

        // Returns the raw status code and leaves it to the caller to decide what counts as
        // success; reading the code completes the request.
        return postConn.getResponseCode();
    }
}
