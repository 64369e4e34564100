package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.R;

/**
 * Binds R.layout.activity_widgets: a title, two size labels and six button TextViews, all required
 * by bind.
 */
public final class ActivityWidgetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView size4x1Text;

  @NonNull
  public final TextView size4x2Text;

  @NonNull
  public final TextView buttonB;

  @NonNull
  public final TextView buttonD;

  @NonNull
  public final TextView buttonE;

  @NonNull
  public final TextView buttonF;

  @NonNull
  public final TextView buttonG;

  @NonNull
  public final TextView buttonH;

  public ActivityWidgetsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleBar,
      @NonNull TextView size4x1Text,
      @NonNull TextView size4x2Text,
      @NonNull TextView buttonB,
      @NonNull TextView buttonD,
      @NonNull TextView buttonE,
      @NonNull TextView buttonF,
      @NonNull TextView buttonG,
      @NonNull TextView buttonH) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.size4x1Text = size4x1Text;
    this.size4x2Text = size4x2Text;
    this.buttonB = buttonB;
    this.buttonD = buttonD;
    this.buttonE = buttonE;
    this.buttonF = buttonF;
    this.buttonG = buttonG;
    this.buttonH = buttonH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Adding the root to it is done below, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_widgets, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run top to bottom and stop at the first miss; id then holds that view's id for the
    // error.
    missingId: {
      id = R.id.title_bar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.size4x1_text;
      TextView size4x1Text = rootView.findViewById(id);
      if (size4x1Text == null) {
        break missingId;
      }

      id = R.id.size4x2_text;
      TextView size4x2Text = rootView.findViewById(id);
      if (size4x2Text == null) {
        break missingId;
      }

      id = R.id.button_b;
      TextView buttonB = rootView.findViewById(id);
      if (buttonB == null) {
        break missingId;
      }

      id = R.id.button_d;
      TextView buttonD = rootView.findViewById(id);
      if (buttonD == null) {
        break missingId;
      }

      id = R.id.button_e;
      TextView buttonE = rootView.findViewById(id);
      if (buttonE == null) {
        break missingId;
      }

      id = R.id.button_f;
      TextView buttonF = rootView.findViewById(id);
      if (buttonF == null) {
        break missingId;
      }

      id = R.id.button_g;
      TextView buttonG = rootView.findViewById(id);
      if (buttonG == null) {
        break missingId;
      }

      id = R.id.button_h;
      TextView buttonH = rootView.findViewById(id);
      if (buttonH == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWidgetsBinding((LinearLayout) rootView, titleBar, size4x1Text, size4x2Text, buttonB, buttonD, buttonE, buttonF, buttonG, buttonH);
    }
    // A missing size4x2_text, for example, is reported by its full resource name ending in
    // ":id/size4x2_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
