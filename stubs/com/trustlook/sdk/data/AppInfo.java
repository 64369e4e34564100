// Stand-in for the Trustlook antivirus SDK's com.trustlook.sdk.data.AppInfo: one scanned app and
// its verdict. The get* getters are the SDK's public names.
package com.trustlook.sdk.data;

public class AppInfo {
    private final String packageName;
    private final String md5;
    private String apkPath;
    private String appName;
    private String[] category;
    private String certSha1;
    private int deepScan;
    private int score;
    private long size;
    private String[] summary;
    private boolean systemApp;
    private int upload;
    private String virusName;
    private int source;

    public AppInfo(String packageName, String md5) {
        this.packageName = packageName;
        this.md5 = md5;
    }

    /** Displayed name: the label, or the package name when there is none. */
    public String getDisplayName() { return appName != null ? appName : packageName; }

    public void setApkPath(String apkPath) { this.apkPath = apkPath; }
    public void setAppName(String appName) { this.appName = appName; }
    public void setCategory(String[] category) { this.category = category; }
    public void setCertSha1(String certSha1) { this.certSha1 = certSha1; }
    public void setDeepScan(int deepScan) { this.deepScan = deepScan; }
    public void setScore(int score) { this.score = score; }
    public void setSize(long size) { this.size = size; }
    public void setSummary(String[] summary) { this.summary = summary; }
    public void setSystemApp(boolean systemApp) { this.systemApp = systemApp; }
    public void setUpload(int upload) { this.upload = upload; }
    public void setVirusNameInCloud(String virusName) { this.virusName = virusName; }
    public void setSource(int source) { this.source = source; }

    public String getPackageName() { return packageName; }
    public String getMd5() { return md5; }
    public String getApkPath() { return apkPath; }
    public String getAppName() { return appName; }
    public int getScore() { return score; }
    public long getSize() { return size; }
    public String getCertSha1() { return certSha1; }
    public String getVirusNameInCloud() { return virusName; }
    public String[] getCategory() { return category; }
    public String[] getSummary() { return summary; }
}
