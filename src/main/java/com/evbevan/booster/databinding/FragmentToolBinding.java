/*
 * Holds typed references to one screen's views: a LinearLayout root, a RecyclerView, a header
 * TextView, a plain View divider, and a set of LinearLayouts named first, second and B through N.
 * There is no inflate or bind method, so the caller must locate every view and pass them
 * positionally to the constructor. getRoot then returns the root LinearLayout.
 */
package com.evbevan.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentToolBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The first and second entries are LinearLayouts separate from the lettered toolLayout fields.
     */
    @NonNull
    public final LinearLayout firstToolLayout;

    @NonNull
    public final LinearLayout secondToolLayout;

    @NonNull
    public final RecyclerView toolRecyclerView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout toolLayoutF;

    @NonNull
    public final LinearLayout toolLayoutG;

    @NonNull
    public final LinearLayout toolLayoutH;

    @NonNull
    public final LinearLayout toolLayoutI;

    @NonNull
    public final LinearLayout toolLayoutJ;

    @NonNull
    public final LinearLayout toolLayoutK;

    @NonNull
    public final LinearLayout toolLayoutL;

    @NonNull
    public final LinearLayout toolLayoutM;

    @NonNull
    public final LinearLayout toolLayoutN;

    /**
     * Typed as plain View, so any view class can be passed for it.
     */
    @NonNull
    public final View dividerView;

    /**
     * toolLayoutB and toolLayoutC are declared after the other lettered fields but passed early in
     * the constructor, between toolLayoutF and toolLayoutG.
     */
    @NonNull
    public final LinearLayout toolLayoutB;

    @NonNull
    public final LinearLayout toolLayoutC;

    /**
     * Parameters interleave the stored views with many others of the same types, such as
     * LinearLayouts and TextViews, so position is the only thing tying an argument to a field. An
     * argument shifted by one place still compiles, and every later field is then bound to the
     * wrong view.
     */
    public FragmentToolBinding(@NonNull LinearLayout rootLayout,
                               @NonNull LinearLayout firstToolLayout,
                               @NonNull LinearLayout secondToolLayout,
                               @NonNull RecyclerView toolRecyclerView,
                               @NonNull TextView headerText,
                               @NonNull LinearLayout toolLayoutF,
                               @NonNull LinearLayout toolLayoutB,
                               @NonNull LinearLayout toolLayoutG,
                               @NonNull LinearLayout toolLayoutC,
                               @NonNull LinearLayout linearLayout2,
                               @NonNull TextView textView, @NonNull LinearLayout linearLayout3,
                               @NonNull TextView textView1, @NonNull TextView textView2,
                               @NonNull ImageView imageView, @NonNull ImageView imageView1,
                               @NonNull LinearLayout linearLayout4, @NonNull TextView textView3,
                               @NonNull LinearLayout linearLayout5, @NonNull TextView textView4,
                               @NonNull TextView textView5, @NonNull LinearLayout toolLayoutH,
                               @NonNull TextView textView6, @NonNull LinearLayout toolLayoutI,
                               @NonNull TextView textView7, @NonNull LinearLayout toolLayoutJ,
                               @NonNull TextView textView8, @NonNull LinearLayout toolLayoutK,
                               @NonNull ImageView imageView2, @NonNull ImageView imageView3
            , @NonNull ImageView imageView4, @NonNull ImageView imageView5,
                               @NonNull LinearLayout linearLayout6, @NonNull TextView textView9
            , @NonNull TextView textView10, @NonNull LinearLayout toolLayoutL,
                               @NonNull TextView textView11, @NonNull LinearLayout toolLayoutM,
                               @NonNull TextView textView12, @NonNull LinearLayout toolLayoutN,
                               @NonNull ImageView imageView6, @NonNull ImageView imageView7
            , @NonNull ImageView imageView8, @NonNull LinearLayout linearLayout7,
                               @NonNull TextView textView13, @NonNull View dividerView) {
        // Each field is set from the parameter with its own name, not by position, so the order of
        // these assignments carries no meaning.
        this.rootLayout = rootLayout;
        this.firstToolLayout = firstToolLayout;
        this.secondToolLayout = secondToolLayout;
        this.toolRecyclerView = toolRecyclerView;
        this.headerText = headerText;
        this.toolLayoutF = toolLayoutF;
        this.toolLayoutG = toolLayoutG;
        this.toolLayoutH = toolLayoutH;
        this.toolLayoutI = toolLayoutI;
        this.toolLayoutJ = toolLayoutJ;
        this.toolLayoutK = toolLayoutK;
        this.toolLayoutL = toolLayoutL;
        this.toolLayoutM = toolLayoutM;
        this.toolLayoutN = toolLayoutN;
        this.dividerView = dividerView;
        this.toolLayoutB = toolLayoutB;
        this.toolLayoutC = toolLayoutC;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout passed in as rootLayout.
        return rootLayout;
    }

}
