/*
 * Provides only the ViewBinding contract: there are no view fields, and getRoot returns null to
 * callers.
 */
package com.evbevan.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * CustomNotifyViewBinding
 */
public final class CustomNotifyViewBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

}
