/*
 * Implements ViewBinding without any view fields; its getRoot method simply returns null.
 */
package com.evbevan.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemCleanphotoHeaderBinding implements ViewBinding {
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
