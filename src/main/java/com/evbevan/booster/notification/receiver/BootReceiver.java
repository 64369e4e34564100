/*
 * Reacts to any broadcast it receives, without checking the action, by having the GameApplication
 * singleton run startKeepService.
 */
package com.evbevan.booster.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evbevan.booster.GameApplication;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GameApplication.INSTANCE.startKeepService();
    }
}
