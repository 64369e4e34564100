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
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.R;

/**
 * Holds the views of activity_app_single_clean. The five rows built from an included layout are
 * held as ItemSingleCleanBinding, not as plain views.
 */
public final class ActivityAppSingleCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The text fields are not numbered in layout order: textFour, textEight, textSix and textNine
   * sit together here. Match them by name, not by number.
   */
  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  /**
   * itemOne through itemFive are bindings of the included rows, one per include root.
   */
  @NonNull
  public final ItemSingleCleanBinding itemOne;

  @NonNull
  public final ItemSingleCleanBinding itemTwo;

  @NonNull
  public final ItemSingleCleanBinding itemThree;

  @NonNull
  public final ItemSingleCleanBinding itemFour;

  @NonNull
  public final ItemSingleCleanBinding itemFive;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final RelativeLayout relativeFour;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final RelativeLayout relativeFive;

  @NonNull
  public final TextView textFive;

  /**
   * Argument order must match the field order exactly. Many arguments share a type, so a swap
   * compiles and binds the wrong view without any error.
   */
  public ActivityAppSingleCleanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeOne,
      @NonNull ImageView iconImage,
      @NonNull TextView textSeven,
      @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout layoutThree,
      @NonNull LinearLayout layoutFour,
      @NonNull ProgressBar progressBar,
      @NonNull TextView textFour,
      @NonNull TextView textEight,
      @NonNull TextView textSix,
      @NonNull TextView textNine,
      @NonNull TextView titleOne,
      @NonNull TextView titleTwo,
      @NonNull ItemSingleCleanBinding itemOne,
      @NonNull ItemSingleCleanBinding itemTwo,
      @NonNull ItemSingleCleanBinding itemThree,
      @NonNull ItemSingleCleanBinding itemFour,
      @NonNull ItemSingleCleanBinding itemFive,
      @NonNull RelativeLayout relativeTwo,
      @NonNull TextView textOne,
      @NonNull RelativeLayout relativeThree,
      @NonNull TextView textTwo,
      @NonNull RelativeLayout relativeFour,
      @NonNull TextView textThree,
      @NonNull RelativeLayout relativeFive,
      @NonNull TextView textFive) {
    // Performs no null checks. Non-null fields rely on bind, which only calls this after every
    // lookup has succeeded.
    this.rootView = rootView;
    this.relativeOne = relativeOne;
    this.iconImage = iconImage;
    this.textSeven = textSeven;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.progressBar = progressBar;
    this.textFour = textFour;
    this.textEight = textEight;
    this.textSix = textSix;
    this.textNine = textNine;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.relativeTwo = relativeTwo;
    this.textOne = textOne;
    this.relativeThree = relativeThree;
    this.textTwo = textTwo;
    this.relativeFour = relativeFour;
    this.textThree = textThree;
    this.relativeFive = relativeFive;
    this.textFive = textFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSingleCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSingleCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params. Adding
    // to the parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_app_single_clean, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSingleCleanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so after a break the exception names the first missing
    // view. The label and the String below share a name, which Java allows.
    missingId: {
      // findViewById returns the first match in the tree. Every id looked up here must therefore
      // be unique within this layout.
      id = R.id.relative_one;
      RelativeLayout relativeOne = rootView.findViewById(id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layout_three;
      LinearLayout layoutThree = rootView.findViewById(id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_four;
      LinearLayout layoutFour = rootView.findViewById(id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = rootView.findViewById(id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_nine;
      TextView textNine = rootView.findViewById(id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = rootView.findViewById(id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = rootView.findViewById(id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.item_one;
      // Only the include's root is looked up by item_one. This method's missing-id message covers
      // the include roots, not the views inside them.
      View itemOneView = rootView.findViewById(id);
      if (itemOneView == null) {
        break missingId;
      }
      // Each row is bound before the next lookup, and each gets its own include root, so the five
      // rows keep separate bindings.
      ItemSingleCleanBinding itemOneBinding = ItemSingleCleanBinding.bind(itemOneView);

      id = R.id.item_two;
      View itemTwoView = rootView.findViewById(id);
      if (itemTwoView == null) {
        break missingId;
      }
      ItemSingleCleanBinding itemTwoBinding = ItemSingleCleanBinding.bind(itemTwoView);

      id = R.id.item_three;
      View itemThreeView = rootView.findViewById(id);
      if (itemThreeView == null) {
        break missingId;
      }
      ItemSingleCleanBinding itemThreeBinding = ItemSingleCleanBinding.bind(itemThreeView);

      id = R.id.item_four;
      View itemFourView = rootView.findViewById(id);
      if (itemFourView == null) {
        break missingId;
      }
      ItemSingleCleanBinding itemFourBinding = ItemSingleCleanBinding.bind(itemFourView);

      id = R.id.item_five;
      View itemFiveView = rootView.findViewById(id);
      if (itemFiveView == null) {
        break missingId;
      }
      ItemSingleCleanBinding itemFiveBinding = ItemSingleCleanBinding.bind(itemFiveView);

      id = R.id.relative_two;
      RelativeLayout relativeTwo = rootView.findViewById(id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.relative_three;
      RelativeLayout relativeThree = rootView.findViewById(id);
      if (relativeThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.relative_four;
      RelativeLayout relativeFour = rootView.findViewById(id);
      if (relativeFour == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.relative_five;
      RelativeLayout relativeFive = rootView.findViewById(id);
      if (relativeFive == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new ActivityAppSingleCleanBinding((LinearLayout) rootView, relativeOne, iconImage, textSeven, layoutOne, layoutTwo, layoutThree, layoutFour, progressBar, textFour, textEight, textSix, textNine, titleOne, titleTwo, itemOneBinding, itemTwoBinding, itemThreeBinding, itemFourBinding, itemFiveBinding, relativeTwo, textOne, relativeThree, textTwo, relativeFour, textThree, relativeFive, textFive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes back as package:type/entry, for example "Missing required view with ID:
    // com.evbevan.booster:id/item_three".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
