/*
 * Event object carrying one NotificationItem, set at construction.
 */
package app.notification;

import model.NotificationItem;

public class NotificationPostedEvent {
    public NotificationItem item;
    public NotificationPostedEvent(NotificationItem item) {
        this.item = item;
    }
}
