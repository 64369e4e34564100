/*
 * Holds references to a LinearLayout root, a content layout, a title text view and a switch, all
 * passed directly to the constructor; getRoot returns the root.
 */
package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class NotificationSettingHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SwitchCompat toggleSwitch;

    /**
     * Holds the view passed to the constructor as titleText.
     */
    @NonNull
    public final TextView name;

    /**
     * This is the same SwitchCompat as toggleSwitch, since the constructor assigns both from one
     * argument.
     */
    @NonNull
    public final SwitchCompat switchView;

    public NotificationSettingHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout, @NonNull TextView titleText, @NonNull SwitchCompat toggleSwitch) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.toggleSwitch = toggleSwitch;
        this.name = titleText;
        this.switchView = toggleSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
