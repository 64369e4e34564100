package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.R;

/**
 * Holds the views of activity_about, each found once by id, so callers do not repeat findViewById.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView imageView,
      @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params. Adding
    // to the parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so after a break the message names the first missing
    // view. The label and the String below share a name, which Java allows because labels have
    // their own namespace.
    missingId: {
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, relativeLayout, imageView, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes back as package:type/entry, for example "Missing required view with ID:
    // com.evbevan.booster:id/image_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
