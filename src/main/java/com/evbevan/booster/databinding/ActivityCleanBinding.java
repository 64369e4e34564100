package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.R;

/**
 * Binding for R.layout.activity_clean, with its own inflate and bind helpers built the same way as
 * ActivityBatteryInfoBinding.
 */
public final class ActivityCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cleanButton;

  @NonNull
  public final LinearLayout completeView;

  public ActivityCleanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleBar,
      @NonNull LinearLayout backButton,
      @NonNull TextView sizeText,
      @NonNull TextView unitText,
      @NonNull TextView statusText,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView cleanButton,
      @NonNull LinearLayout completeView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.sizeText = sizeText;
    this.unitText = unitText;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.cleanButton = cleanButton;
    this.completeView = completeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root. The parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_clean, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first failed lookup breaks out with id still set to it. So a layout missing both
    // size_text and progress_bar reports size_text, which is checked first.
    missingId: {
      id = R.id.title_bar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.clean_button;
      TextView cleanButton = rootView.findViewById(id);
      if (cleanButton == null) {
        break missingId;
      }

      id = R.id.complete_view;
      LinearLayout completeView = rootView.findViewById(id);
      if (completeView == null) {
        break missingId;
      }

      // All nine children were found. The cast requires rootView to be a LinearLayout.
      return new ActivityCleanBinding((LinearLayout) rootView, titleBar, backButton, sizeText, unitText, statusText, progressBar, recyclerView, cleanButton, completeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resource name appended, so the failure points at the
    // layout ID rather than at a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
