/*
 * Binds the fragment_mine layout, rooted at a LinearLayout, to a FrameLayout container, four menu
 * RelativeLayouts and two TextViews. inflate builds the tree and calls bind, which resolves eleven
 * ids in order before constructing the binding. The constructor also stores each menu layout under
 * a second field, so firstItemLayout through fourthItemLayout are the same objects as menuLayoutC
 * through menuLayoutF.
 */
package com.evbevan.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evbevan.booster.R;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * menuLayoutC through menuLayoutF come from the ids menu_layout_c through menu_layout_f. Each
     * one is also reachable through one of the numbered item fields.
     */
    @NonNull
    public final RelativeLayout menuLayoutC;

    @NonNull
    public final RelativeLayout menuLayoutD;

    @NonNull
    public final RelativeLayout menuLayoutE;

    @NonNull
    public final RelativeLayout menuLayoutF;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView versionText;

    /**
     * Alias of menuLayoutC, assigned from the same constructor argument, so either name reaches
     * the same view.
     */
    @NonNull
    public final RelativeLayout firstItemLayout;

    /**
     * Alias of menuLayoutD.
     */
    @NonNull
    public final RelativeLayout secondItemLayout;

    /**
     * Alias of menuLayoutE.
     */
    @NonNull
    public final RelativeLayout thirdItemLayout;

    /**
     * Alias of menuLayoutF.
     */
    @NonNull
    public final RelativeLayout fourthItemLayout;

    /**
     * Arguments follow bind's lookup order. The four ImageViews share a type, as do the four menu
     * RelativeLayouts, so a swap within either group still compiles.
     */
    public FragmentMineBinding(@NonNull LinearLayout rootLayout,
                               @NonNull FrameLayout frameContainer,
                               @NonNull ImageView imageView,
                               @NonNull ImageView imageView1,
                               @NonNull ImageView imageView2,
                               @NonNull ImageView imageView3,
                               @NonNull RelativeLayout menuLayoutC,
                               @NonNull RelativeLayout menuLayoutD,
                               @NonNull RelativeLayout menuLayoutE,
                               @NonNull RelativeLayout menuLayoutF,
                               @NonNull TextView nameText, @NonNull TextView versionText) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.menuLayoutC = menuLayoutC;
        this.menuLayoutD = menuLayoutD;
        this.menuLayoutE = menuLayoutE;
        this.menuLayoutF = menuLayoutF;
        this.nameText = nameText;
        this.versionText = versionText;
        // Second names for the menu layouts: listeners or visibility changes set through either
        // field act on the same RelativeLayout.
        this.firstItemLayout = menuLayoutC;
        this.secondItemLayout = menuLayoutD;
        this.thirdItemLayout = menuLayoutE;
        this.fourthItemLayout = menuLayoutF;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. A given parent only shapes the root's layout parameters until addView
        // below attaches it.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null from any lookup breaks out here with id holding that lookup's id. For example, if
        // menu_layout_e is missing, menu_layout_c and menu_layout_d were already found, the
        // lookups from menu_layout_f onward are skipped, and the message names menu_layout_e.
        missingId: {
            id = R.id.frame_container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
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

            id = R.id.image_view3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.menu_layout_c;
            RelativeLayout menuLayoutC = rootView.findViewById(id);
            if (menuLayoutC == null) {
                break missingId;
            }

            id = R.id.menu_layout_d;
            RelativeLayout menuLayoutD = rootView.findViewById(id);
            if (menuLayoutD == null) {
                break missingId;
            }

            id = R.id.menu_layout_e;
            RelativeLayout menuLayoutE = rootView.findViewById(id);
            if (menuLayoutE == null) {
                break missingId;
            }

            id = R.id.menu_layout_f;
            RelativeLayout menuLayoutF = rootView.findViewById(id);
            if (menuLayoutF == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.version_text;
            TextView versionText = rootView.findViewById(id);
            if (versionText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast, and all eleven views are non-null by
            // this point.
            return new FragmentMineBinding((LinearLayout) rootView, frameContainer, imageView, imageView1, imageView2, imageView3, menuLayoutC, menuLayoutD, menuLayoutE, menuLayoutF, nameText, versionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
