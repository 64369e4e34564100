/*
 * Gives typed access to the views of the activity_clean_picture_item layout and nests a second
 * binding for the part found under include_item_anim. inflate builds the tree and passes the root
 * to bind, which resolves eleven ids in order, wraps the first one with ItemAnimCleanBinding.bind,
 * and throws on the first missing id. The constructor then keeps the views and the nested binding
 * in role-named fields, and getRoot returns the top LinearLayout.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evbevan.booster.R;

public final class ActivityCleanPictureItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Nested binding for the subtree under include_item_anim; its views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ItemAnimCleanBinding animItem;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  /**
   * Role names do not follow ids: summaryText is tv_top_one, titleText is tv_top_three,
   * contentLayout is bt_head_two, footerLayout is bt_head_right and overlayLayout is
   * bt_rv_root_two.
   */
  public ActivityCleanPictureItemBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAnimCleanBinding includeItemAnim, @NonNull LinearLayout animPage,
      @NonNull LinearLayout btHeadTwo, @NonNull TextView tvTopOne,
      @NonNull ImageView ivRightOne, @NonNull ImageView ivRightTwo,
      @NonNull LinearLayout btHeadRight, @NonNull LinearLayout btItemContainerTwo,
      @NonNull RecyclerView btRvTwo, @NonNull RelativeLayout btRvRootTwo,
      @NonNull TextView tvTopThree) {
    this.rootView = rootView;
    this.recyclerView = btRvTwo;
    this.overlayLayout = btRvRootTwo;
    this.contentLayout = btHeadTwo;
    this.footerLayout = btHeadRight;
    this.animItem = includeItemAnim;
    this.secondIcon = ivRightTwo;
    this.firstIcon = ivRightOne;
    this.summaryText = tvTopOne;
    this.titleText = tvTopThree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout root; a non-null
    // parent supplies only its layout params.
    View root = inflater.inflate(R.layout.activity_clean_picture_item, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanPictureItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so an early break leaves the first missing id in the
    // variable for the message below.
    missingId: {
      id = R.id.include_item_anim;
      // Looked up as a plain View and typed only through the nested binding. An exception thrown
      // inside ItemAnimCleanBinding.bind leaves this method directly and skips the message built
      // below.
      View includeItemAnimView = rootView.findViewById(id);
      if (includeItemAnimView == null) {
        break missingId;
      }
      ItemAnimCleanBinding includeItemAnimBinding = ItemAnimCleanBinding.bind(includeItemAnimView);

      id = R.id.anim_page;
      LinearLayout animPage = rootView.findViewById(id);
      if (animPage == null) {
        break missingId;
      }

      id = R.id.bt_head_two;
      LinearLayout btHeadTwo = rootView.findViewById(id);
      if (btHeadTwo == null) {
        break missingId;
      }

      id = R.id.tv_top_one;
      TextView tvTopOne = rootView.findViewById(id);
      if (tvTopOne == null) {
        break missingId;
      }

      id = R.id.iv_right_one;
      ImageView ivRightOne = rootView.findViewById(id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      ImageView ivRightTwo = rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.bt_head_right;
      LinearLayout btHeadRight = rootView.findViewById(id);
      if (btHeadRight == null) {
        break missingId;
      }

      id = R.id.bt_item_container_two;
      LinearLayout btItemContainerTwo = rootView.findViewById(id);
      if (btItemContainerTwo == null) {
        break missingId;
      }

      id = R.id.bt_rv_two;
      RecyclerView btRvTwo = rootView.findViewById(id);
      if (btRvTwo == null) {
        break missingId;
      }

      id = R.id.bt_rv_root_two;
      RelativeLayout btRvRootTwo = rootView.findViewById(id);
      if (btRvRootTwo == null) {
        break missingId;
      }

      id = R.id.tv_top_three;
      TextView tvTopThree = rootView.findViewById(id);
      if (tvTopThree == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast needs the root itself to be a
      // LinearLayout.
      return new ActivityCleanPictureItemBinding((LinearLayout) rootView, includeItemAnimBinding, animPage, btHeadTwo, tvTopOne, ivRightOne, ivRightTwo, btHeadRight, btItemContainerTwo, btRvTwo, btRvRootTwo, tvTopThree);
    }
    // Converts the id to package:type/entry form, for example com.evbevan.booster:id/anim_page,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
