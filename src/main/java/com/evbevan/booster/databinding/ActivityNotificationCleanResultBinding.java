/*
 * Implements ViewBinding through a single getRoot override and declares no fields, constructor
 * parameters or factory methods.
 */
package com.evbevan.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityNotificationCleanResultBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
