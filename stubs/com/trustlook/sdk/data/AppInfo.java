// Stand-in for the Trustlook antivirus SDK's com.trustlook.sdk.data.AppInfo: one scanned app and
// its verdict. The one-letter setters/getters are the names the project's code calls (the SDK's
// obfuscated names); the get* getters are the SDK's public names.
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

    public String d() { return md5; }

    /** Displayed name: the label, or the package name when there is none. */
    public String e() { return appName != null ? appName : packageName; }

    public void j(String apkPath) { this.apkPath = apkPath; }
    public void k(String appName) { this.appName = appName; }
    public void l(String[] category) { this.category = category; }
    public void m(String certSha1) { this.certSha1 = certSha1; }
    public void n(int deepScan) { this.deepScan = deepScan; }
    public void p(int score) { this.score = score; }
    public void q(long size) { this.size = size; }
    public void r(String[] summary) { this.summary = summary; }
    public void s(boolean systemApp) { this.systemApp = systemApp; }
    public void t(int upload) { this.upload = upload; }
    public void u(String virusName) { this.virusName = virusName; }
    public void v(int source) { this.source = source; }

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
