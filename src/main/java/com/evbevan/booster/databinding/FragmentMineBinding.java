package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the mine tab. The four menu rows are named by the letters C to F.
 */
public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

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
     * Four ImageViews, four RelativeLayouts and then two TextViews come in runs of one type. Order
     * alone decides which menu row or text each field gets.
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
        // nameText and versionText are adjacent TextViews. Swapping them shows each string in the
        // other's place.
        this.nameText = nameText;
        this.versionText = versionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
