// Stand-in for com.facebook.login.widget.LoginButton (Facebook SDK, not served): keeps the tooltip text it is asked to show.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;

import widget.ActivityButton;

public class LoginButton extends ActivityButton {
    public String toolTipText;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only stores the text, unlike the Facebook SDK, which shows a tooltip popup.
     */
    public void displayToolTip(String toolTipString) {
        this.toolTipText = toolTipString;
    }
}
