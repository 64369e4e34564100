// Stand-in for com.donkingliang.groupedadapter.holder.BaseViewHolder (GroupedRecyclerViewAdapter
// library, not served): only the members the app's adapters call, under the names they call.
package com.donkingliang.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** get: the view with this id inside the row, looked up once. */
    public <T extends View> T c(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public <T extends View> T get(int id) {
        return c(id);
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        return f(id, text);
    }

    public BaseViewHolder setImageResource(int id, int resId) {
        return d(id, resId);
    }

    /** setText */
    public BaseViewHolder f(int id, CharSequence text) {
        TextView view = c(id);
        view.setText(text);
        return this;
    }

    /** setImageResource */
    public BaseViewHolder d(int id, int resId) {
        ImageView view = c(id);
        view.setImageResource(resId);
        return this;
    }

    /** setImageResource */
    public BaseViewHolder e(int id, int resId) {
        return d(id, resId);
    }

    /** setVisible */
    public BaseViewHolder g(int id, int visibility) {
        c(id).setVisibility(visibility);
        return this;
    }
}
