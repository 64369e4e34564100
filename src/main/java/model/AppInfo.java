package model;

/**
 * One installed app found by the home screen's app scan.
 */
public class AppInfo {
    public String packageName;
    public String appName;

    /**
     * Both values are stored as given; no lookup happens here.
     */
    public AppInfo(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }
}
