/*
 * Binds the fragment_home layout, rooted at a RelativeLayout, to typed fields. These cover a
 * Lottie animation view, a card LinearLayout, six numbered LinearLayouts, an icon, four TextViews
 * and two dividers. inflate builds the tree from the layout resource and calls bind. bind resolves
 * thirty-six child ids in a fixed order and throws on the first one that is missing, so only a
 * complete match reaches the constructor. Fields are final, so a binding stays tied to the tree it
 * was built from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evbevan.booster.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The Lottie view found under animation_view. The binding holds the reference but does not
     * start or configure any animation.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final ImageView iconImage;

    /**
     * firstLayout through sixthLayout are six separate LinearLayouts, found under first_layout
     * through sixth_layout in that order.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView countText;

    /**
     * dividerTop and dividerBottom are typed as plain View, so any view class under divider_top or
     * divider_bottom satisfies bind.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Takes the root and thirty-six views positionally, in exactly the order bind looks them up.
     * Many neighbouring parameters share a type, such as imageView1 and imageView2 or textView4
     * and textView5. A misplaced argument therefore compiles and silently binds the wrong view.
     */
    public FragmentHomeBinding(@NonNull RelativeLayout rootLayout,
                               @NonNull LottieAnimationView animationView,
                               @NonNull RelativeLayout closeLayout,
                               @NonNull LinearLayout cardLayout,
                               @NonNull ImageView imageView,
                               @NonNull ImageView iconImage,
                               @NonNull LinearLayout linearLayout,
                               @NonNull LinearLayout firstLayout,
                               @NonNull LinearLayout secondLayout,
                               @NonNull LinearLayout thirdLayout,
                               @NonNull LinearLayout fourthLayout,
                               @NonNull LinearLayout fifthLayout,
                               @NonNull LinearLayout sixthLayout,
                               @NonNull TextView textView, @NonNull TextView textView1,
                               @NonNull ImageView imageView1, @NonNull ImageView imageView2,
                               @NonNull TextView titleText, @NonNull ImageView imageView3,
                               @NonNull ImageView imageView4, @NonNull TextView textView2,
                               @NonNull ImageView imageView5, @NonNull ImageView imageView6,
                               @NonNull TextView subtitleText, @NonNull ImageView imageView7,
                               @NonNull ImageView imageView8, @NonNull TextView valueText,
                               @NonNull TextView textView3, @NonNull ImageView imageView9,
                               @NonNull ImageView imageView10, @NonNull TextView countText,
                               @NonNull TextView textView4, @NonNull TextView textView5,
                               @NonNull ImageView imageView11, @NonNull ImageView imageView12,
                               @NonNull View dividerTop, @NonNull View dividerBottom) {
        // Plain final assignments with no checks: the @NonNull marks are for tools, and bind is
        // what ensures no argument is null.
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.cardLayout = cardLayout;
        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.countText = countText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the RelativeLayout that bind received as rootView, the top of the bound tree.
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is left detached and gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching. With a non-null parent, the inflater still uses it to
        // build the root's layout parameters, so the root's layout_width and layout_height are
        // interpreted for that parent type.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // parent must be non-null here, since addView is called on it directly when attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if an id is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Matches rootView's descendants against thirty-six ids and builds the binding from them.
     * rootView must be a RelativeLayout, because the final step casts it to that type.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup first assigns its id to id, then breaks out of this labeled block on null,
        // skipping the return and landing on the throw. The error therefore names the first
        // missing id. For example, if text_view3 is absent, the lookups stop there with id equal
        // to R.id.text_view3, and image_view9 onward are never searched.
        missingId: {
            id = R.id.animation_view;
            // findViewById is generic, so its result is cast to the variable's type. A view under
            // this id with another class throws ClassCastException, which is not turned into the
            // missing-id message.
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.close_layout;
            RelativeLayout closeLayout = rootView.findViewById(id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.card_layout;
            LinearLayout cardLayout = rootView.findViewById(id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.image_view;
            // image_view and the numbered image_view1 to image_view12 are separate ids, and any
            // one of them being absent makes bind throw.
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.first_layout;
            LinearLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.second_layout;
            LinearLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.third_layout;
            LinearLayout thirdLayout = rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.fourth_layout;
            LinearLayout fourthLayout = rootView.findViewById(id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.fifth_layout;
            LinearLayout fifthLayout = rootView.findViewById(id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = R.id.sixth_layout;
            LinearLayout sixthLayout = rootView.findViewById(id);
            if (sixthLayout == null) {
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

            id = R.id.image_view1;
            ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.image_view2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.image_view3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.image_view4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.image_view5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.image_view6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.image_view7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.image_view8;
            ImageView imageView8 = rootView.findViewById(id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.image_view9;
            ImageView imageView9 = rootView.findViewById(id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.image_view10;
            ImageView imageView10 = rootView.findViewById(id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.text_view5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.image_view11;
            ImageView imageView11 = rootView.findViewById(id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.image_view12;
            ImageView imageView12 = rootView.findViewById(id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.divider_top;
            // Declared as View, so this lookup only checks that the view is present, not its
            // class.
            View dividerTop = rootView.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View dividerBottom = rootView.findViewById(id);
            if (dividerBottom == null) {
                break missingId;
            }

            // All thirty-six lookups succeeded, so every argument is non-null. The argument order
            // here must match the constructor's parameter list exactly.
            return new FragmentHomeBinding((RelativeLayout) rootView, animationView, closeLayout, cardLayout, imageView, iconImage, linearLayout, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, textView, textView1, imageView1, imageView2, titleText, imageView3, imageView4, textView2, imageView5, imageView6, subtitleText, imageView7, imageView8, valueText, textView3, imageView9, imageView10, countText, textView4, textView5, imageView11, imageView12, dividerTop, dividerBottom);
        }
        // getResourceName maps the saved id to its full resource name, such as
        // package:id/text_view3. An id with no name makes it throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
