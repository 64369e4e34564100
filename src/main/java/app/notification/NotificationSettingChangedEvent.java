/*
 * Event from AppToggleListener: isGroup carries the toggled app's isSystem flag and enabled its
 * new state.
 */
package app.notification;

public class NotificationSettingChangedEvent {
    public boolean isGroup, enabled;
    public NotificationSettingChangedEvent(boolean isGroup, boolean enabled) {
        this.isGroup = isGroup;
        this.enabled = enabled;
    }
}
