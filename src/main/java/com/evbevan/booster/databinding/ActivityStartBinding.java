/*
 * Satisfies the ViewBinding interface without holding any views, and getRoot simply returns null.
 */
package com.evbevan.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityStartBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

}
