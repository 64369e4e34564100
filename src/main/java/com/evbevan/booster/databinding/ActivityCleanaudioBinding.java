/*
 * Gives typed access to the six child views of the activity_cleanaudio layout. inflate builds the
 * tree and hands its root to bind, which resolves the ids in a fixed order and throws on the first
 * one missing. Otherwise bind passes the views to the constructor, and getRoot returns the
 * LinearLayout at the top.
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

public final class ActivityCleanaudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  /**
   * The ids behind the role names: leftIcon is bt_iv_back, rightIcon is bt_iv_close, recyclerView
   * is bt_rv_audio, bottomBar is bt_rv_root, titleText is clea_ytfile_title and summaryText is
   * tv_group_summary.
   */
  public ActivityCleanaudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btIvBack, @NonNull ImageView btIvClose,
      @NonNull RecyclerView btRvAudio, @NonNull RelativeLayout btRvRoot,
      @NonNull TextView cleaYtfileTitle, @NonNull TextView tvGroupSummary) {
    this.rootView = rootView;
    this.leftIcon = btIvBack;
    this.rightIcon = btIvClose;
    this.recyclerView = btRvAudio;
    this.bottomBar = btRvRoot;
    this.titleText = cleaYtfileTitle;
    this.summaryText = tvGroupSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanaudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the layout root; parent only feeds its
    // layout params.
    View root = inflater.inflate(R.layout.activity_cleanaudio, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanaudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after an early break, it names the first absent view;
    // later ids are not searched.
    missingId: {
      id = R.id.bt_iv_back;
      ImageView btIvBack = rootView.findViewById(id);
      if (btIvBack == null) {
        break missingId;
      }

      id = R.id.bt_iv_close;
      ImageView btIvClose = rootView.findViewById(id);
      if (btIvClose == null) {
        break missingId;
      }

      id = R.id.bt_rv_audio;
      RecyclerView btRvAudio = rootView.findViewById(id);
      if (btRvAudio == null) {
        break missingId;
      }

      id = R.id.bt_rv_root;
      RelativeLayout btRvRoot = rootView.findViewById(id);
      if (btRvRoot == null) {
        break missingId;
      }

      id = R.id.clea_ytfile_title;
      TextView cleaYtfileTitle = rootView.findViewById(id);
      if (cleaYtfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_summary;
      TextView tvGroupSummary = rootView.findViewById(id);
      if (tvGroupSummary == null) {
        break missingId;
      }

      // Only reached when all six views exist; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityCleanaudioBinding((LinearLayout) rootView, btIvBack, btIvClose, btRvAudio, btRvRoot, cleaYtfileTitle, tvGroupSummary);
    }
    // getResourceName gives the package:type/entry text, for example
    // com.evbevan.booster:id/bt_rv_audio when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
