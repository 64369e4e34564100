package app.cleaner;

import android.graphics.drawable.Drawable;

public class AppItem {
    public final Drawable icon;
    public final String label;
    public final String packageName;
    public boolean selected;

    public AppItem(Drawable icon, String label, String packageName) {
        this.icon = icon;
        this.label = label;
        this.packageName = packageName;
    }
}
