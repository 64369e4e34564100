package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.R;

/**
 * Binds the views of R.layout.activity_fourcomplete. Adding a view means changing three places
 * together: the field, the constructor parameter list, and both the lookup and the argument order
 * in bind.
 */
public final class ActivityFourcompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resultDescText;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout phoneBoostCard;

  @NonNull
  public final TextView phoneBoostText;

  @NonNull
  public final TextView phoneBoostButton;

  @NonNull
  public final LinearLayout cpuCard;

  @NonNull
  public final TextView cpuText;

  @NonNull
  public final TextView cpuButton;

  @NonNull
  public final LinearLayout batteryCard;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final TextView batteryButton;

  @NonNull
  public final LinearLayout antivirusCard;

  @NonNull
  public final TextView antivirusText;

  @NonNull
  public final TextView antivirusButton;

  @NonNull
  public final TextView cleanButton;

  public ActivityFourcompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleBar,
      @NonNull LinearLayout backButton,
      @NonNull TextView titleText,
      @NonNull TextView resultText,
      @NonNull TextView resultDescText,
      @NonNull FrameLayout adContainer,
      @NonNull LinearLayout phoneBoostCard,
      @NonNull TextView phoneBoostText,
      @NonNull TextView phoneBoostButton,
      @NonNull LinearLayout cpuCard,
      @NonNull TextView cpuText,
      @NonNull TextView cpuButton,
      @NonNull LinearLayout batteryCard,
      @NonNull TextView batteryText,
      @NonNull TextView batteryButton,
      @NonNull LinearLayout antivirusCard,
      @NonNull TextView antivirusText,
      @NonNull TextView antivirusButton,
      @NonNull TextView cleanButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.resultText = resultText;
    this.resultDescText = resultDescText;
    this.adContainer = adContainer;
    this.phoneBoostCard = phoneBoostCard;
    this.phoneBoostText = phoneBoostText;
    this.phoneBoostButton = phoneBoostButton;
    this.cpuCard = cpuCard;
    this.cpuText = cpuText;
    this.cpuButton = cpuButton;
    this.batteryCard = batteryCard;
    this.batteryText = batteryText;
    this.batteryButton = batteryButton;
    this.antivirusCard = antivirusCard;
    this.antivirusText = antivirusText;
    this.antivirusButton = antivirusButton;
    this.cleanButton = cleanButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourcompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourcompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent produce the root's
    // layout params. The call still returns the layout root rather than the parent, so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.activity_fourcomplete, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourcompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id holding the view that
    // was not found. The order of these lookups decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.title_bar;
      // findViewById searches rootView and its descendants and returns null when nothing in that
      // subtree has this id.
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.result_desc_text;
      TextView resultDescText = rootView.findViewById(id);
      if (resultDescText == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.phone_boost_card;
      LinearLayout phoneBoostCard = rootView.findViewById(id);
      if (phoneBoostCard == null) {
        break missingId;
      }

      id = R.id.phone_boost_text;
      TextView phoneBoostText = rootView.findViewById(id);
      if (phoneBoostText == null) {
        break missingId;
      }

      id = R.id.phone_boost_button;
      TextView phoneBoostButton = rootView.findViewById(id);
      if (phoneBoostButton == null) {
        break missingId;
      }

      id = R.id.cpu_card;
      LinearLayout cpuCard = rootView.findViewById(id);
      if (cpuCard == null) {
        break missingId;
      }

      id = R.id.cpu_text;
      TextView cpuText = rootView.findViewById(id);
      if (cpuText == null) {
        break missingId;
      }

      id = R.id.cpu_button;
      TextView cpuButton = rootView.findViewById(id);
      if (cpuButton == null) {
        break missingId;
      }

      id = R.id.battery_card;
      LinearLayout batteryCard = rootView.findViewById(id);
      if (batteryCard == null) {
        break missingId;
      }

      id = R.id.battery_text;
      TextView batteryText = rootView.findViewById(id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.battery_button;
      TextView batteryButton = rootView.findViewById(id);
      if (batteryButton == null) {
        break missingId;
      }

      id = R.id.antivirus_card;
      LinearLayout antivirusCard = rootView.findViewById(id);
      if (antivirusCard == null) {
        break missingId;
      }

      id = R.id.antivirus_text;
      TextView antivirusText = rootView.findViewById(id);
      if (antivirusText == null) {
        break missingId;
      }

      id = R.id.antivirus_button;
      TextView antivirusButton = rootView.findViewById(id);
      if (antivirusButton == null) {
        break missingId;
      }

      id = R.id.clean_button;
      TextView cleanButton = rootView.findViewById(id);
      if (cleanButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityFourcompleteBinding((LinearLayout) rootView, titleBar, backButton, titleText, resultText, resultDescText, adContainer, phoneBoostCard, phoneBoostText, phoneBoostButton, cpuCard, cpuText, cpuButton, batteryCard, batteryText, batteryButton, antivirusCard, antivirusText, antivirusButton, cleanButton);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing back button is
    // reported by a name ending in ":id/back_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
