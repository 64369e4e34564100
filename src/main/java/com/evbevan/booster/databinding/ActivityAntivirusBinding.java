package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;

/**
 * Holds the views of activity_antivirus. The scan, clean and done animations all live in this one
 * layout.
 */
public final class ActivityAntivirusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final LottieAnimationView cleanAnimation;

  @NonNull
  public final LottieAnimationView doneAnimation;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * This is an alias of scanAnimation, not a separate view. Both fields always point at the same
   * object.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Performs no null checks. Non-null fields rely on bind, which only calls this after every
   * lookup has succeeded.
   */
  public ActivityAntivirusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView topImage,
      @NonNull TextView titleText,
      @NonNull TextView statusText,
      @NonNull TextView appNameText,
      @NonNull ImageView appIcon,
      @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView scanAnimation,
      @NonNull LottieAnimationView cleanAnimation,
      @NonNull LottieAnimationView doneAnimation,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.topImage = topImage;
    this.titleText = titleText;
    this.statusText = statusText;
    this.appNameText = appNameText;
    this.appIcon = appIcon;
    this.progressBar = progressBar;
    this.scanAnimation = scanAnimation;
    this.cleanAnimation = cleanAnimation;
    this.doneAnimation = doneAnimation;
    this.constraintLayout = constraintLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntivirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params. Adding
    // to the parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_antivirus, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntivirusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so after a break the exception names the first missing
    // view. The label and the String below share a name, which Java allows.
    missingId: {
      // findViewById searches the whole tree and returns the first match. Each id must therefore
      // be unique within this layout.
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // scanAnimation is looked up once here, and the same object is passed again as
      // animationView. No separate id is looked up for animationView.
      id = R.id.scan_animation;
      LottieAnimationView scanAnimation = rootView.findViewById(id);
      if (scanAnimation == null) {
        break missingId;
      }

      id = R.id.clean_animation;
      LottieAnimationView cleanAnimation = rootView.findViewById(id);
      if (cleanAnimation == null) {
        break missingId;
      }

      id = R.id.done_animation;
      LottieAnimationView doneAnimation = rootView.findViewById(id);
      if (doneAnimation == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      // animationView is the scan animation itself: cancelling it ends the scan stage.
      return new ActivityAntivirusBinding((LinearLayout) rootView, relativeLayout, topImage, titleText, statusText, appNameText, appIcon, progressBar, scanAnimation, cleanAnimation, doneAnimation, constraintLayout, leftLayout, rightLayout, scanAnimation);
    }
    // The name comes back as package:type/entry, for example "Missing required view with ID:
    // com.evbevan.booster:id/scan_animation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
