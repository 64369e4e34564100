package model;

import android.app.PendingIntent;

/**
 * A stored notification with the intent that opens it.
 */
public class NotificationItem {
    public NotificationInfo info;
    /**
     * Sending this intent opens what the notification opened.
     */
    public PendingIntent contentIntent;
}
