/*
 * Binds the activity_setting layout, whose root is a LinearLayout. inflate and bind fetch eight
 * child views by id and then call the constructor. The constructor stores several views under two
 * field names each: titleBar, backIcon and optionLayout point to the same objects as switchLayout,
 * iconImage and itemLayout. A change made through either name therefore affects the single shared
 * view.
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
import androidx.viewbinding.ViewBinding;

import com.evbevan.booster.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final RelativeLayout switchLayout;

    @NonNull
    public final LinearLayout itemLayout;

    /**
     * Same RelativeLayout as switchLayout, since both fields are set from one constructor
     * argument.
     */
    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Same ImageView object as iconImage.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * Set from the view found under text_view.
     */
    @NonNull
    public final TextView hiddenOptionText;

    /**
     * Set from the view found under text_view1.
     */
    @NonNull
    public final TextView optionText;

    /**
     * Same LinearLayout object as itemLayout.
     */
    @NonNull
    public final LinearLayout optionLayout;

    public ActivitySettingBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull ImageView iconImage,
                                  @NonNull TextView titleText,
                                  @NonNull TextView valueText,
                                  @NonNull RelativeLayout switchLayout,
                                  @NonNull LinearLayout itemLayout,
                                  @NonNull TextView textView, @NonNull TextView textView1,
                                  @NonNull TextView textView2) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.switchLayout = switchLayout;
        this.itemLayout = itemLayout;
        // These three assignments reuse earlier arguments, so no separate view is looked up for
        // titleBar, backIcon or optionLayout.
        this.titleBar = switchLayout;
        this.backIcon = iconImage;
        this.hiddenOptionText = textView;
        this.optionText = textView1;
        this.optionLayout = itemLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. When attachToParent is true, parent must be non-null, because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first id, in lookup order, that rootView does not
     * contain. For example, if value_text is absent, icon_image and title_text are found first and
     * the message names value_text.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.switch_layout;
            RelativeLayout switchLayout = rootView.findViewById(id);
            if (switchLayout == null) {
                break missingId;
            }

            id = R.id.item_layout;
            LinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivitySettingBinding((LinearLayout) rootView, iconImage, titleText, valueText, switchLayout, itemLayout, textView, textView1, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
