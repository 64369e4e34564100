package com.evbevan.booster.activity.function.minerex.bean;

/**
 * An app's folder under Android/data with the size of the files found in it.
 */
public class AppDirInfo {
    public String packageName;
    public String appName;
    /**
     * AppListCleanActivity deletes the cache subfolder of this path.
     */
    public String path;
    public long totalSize;
    public String sizeText;
}
