/*
 * Cancels the reminder notification through the static ReminderNotification helper on any
 * broadcast it receives, whatever the action.
 */
package com.evbevan.booster.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.boost.ReminderNotification;

public class NotifyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ReminderNotification.cancelNotification();
    }
}
