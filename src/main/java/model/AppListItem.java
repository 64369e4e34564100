package model;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the uninstall and antivirus lists show it.
 */
public class AppListItem {
    public String label;
    public Drawable icon;
    public String packageName;
    public boolean selected;

    /**
     * Leaves packageName null; rows that need the package use the three-argument constructor.
     */
    public AppListItem(String label, Drawable icon) {
        this.label = label;
        this.icon = icon;
    }

    public AppListItem(String label, Drawable icon, String packageName) {
        this(label, icon);
        this.packageName = packageName;
    }
}
