package model;

/**
 * One intercepted notification: its texts, post time, posting package, large icon as PNG bytes and
 * notification id.
 */
public class NotificationInfo {
    public String title;
    public String text;
    public long time;
    public String packageName;
    public byte[] iconBytes;
    /**
     * An id the posting app chose, so it need not be unique across packages.
     */
    public int notifyId;
}
