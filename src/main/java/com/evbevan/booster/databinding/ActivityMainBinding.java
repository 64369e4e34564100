package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evbevan.booster.R;

/**
 * Binds the tab views of R.layout.activity_main. The home, tool and mine tabs each have a
 * container, an icon and a label, and bind requires all nine.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeTab;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final LinearLayout toolTab;

  @NonNull
  public final ImageView toolIcon;

  @NonNull
  public final TextView toolText;

  @NonNull
  public final LinearLayout mineTab;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final TextView mineText;

  public ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeTab,
      @NonNull ImageView homeIcon,
      @NonNull TextView homeText,
      @NonNull LinearLayout toolTab,
      @NonNull ImageView toolIcon,
      @NonNull TextView toolText,
      @NonNull LinearLayout mineTab,
      @NonNull ImageView mineIcon,
      @NonNull TextView mineText) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.toolTab = toolTab;
    this.toolIcon = toolIcon;
    this.toolText = toolText;
    this.mineTab = mineTab;
    this.mineIcon = mineIcon;
    this.mineText = mineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container to build the root's layout params
    // from, so its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching happens below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this block jumps to the throw below with id still set to the lookup that
    // failed, so the message names that view.
    missingId: {
      id = R.id.home_tab;
      LinearLayout homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = rootView.findViewById(id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.tool_tab;
      LinearLayout toolTab = rootView.findViewById(id);
      if (toolTab == null) {
        break missingId;
      }

      id = R.id.tool_icon;
      ImageView toolIcon = rootView.findViewById(id);
      if (toolIcon == null) {
        break missingId;
      }

      id = R.id.tool_text;
      TextView toolText = rootView.findViewById(id);
      if (toolText == null) {
        break missingId;
      }

      id = R.id.mine_tab;
      LinearLayout mineTab = rootView.findViewById(id);
      if (mineTab == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      ImageView mineIcon = rootView.findViewById(id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_text;
      TextView mineText = rootView.findViewById(id);
      if (mineText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, homeTab, homeIcon, homeText, toolTab, toolIcon, toolText, mineTab, mineIcon, mineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
