package model;

import android.graphics.drawable.Drawable;

/**
 * One row of the notification settings list: an app with its switch, or a group header
 * (isHeader) of the whitelisted (isSystem) or third-party apps.
 */
public class AppNotificationItem {
    public boolean isSystem;
    /**
     * For a header row, isSystem tells which of the two groups it heads.
     */
    public boolean isHeader;
    public String label;
    public String packageName;
    public Drawable icon;
    public boolean enabled;
}
