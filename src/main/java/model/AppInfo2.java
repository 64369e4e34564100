package model;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the uninstall and antivirus lists show it.
 */
public class AppInfo2 {
    public String label;
    public Drawable icon;
    public String packageName;
    public boolean selected;

    public AppInfo2(String label, Drawable icon) {
        this.label = label;
        this.icon = icon;
    }

    public AppInfo2(String label, Drawable icon, String packageName) {
        this(label, icon);
        this.packageName = packageName;
    }
}
