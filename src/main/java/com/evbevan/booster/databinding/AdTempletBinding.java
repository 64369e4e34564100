/*
 * Implements ViewBinding with no view fields or factory methods, and getRoot returns null.
 */
package com.evbevan.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * AdTempletBinding
 */
public final class AdTempletBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

}
