/*
 * Toggles an app row's selected flag on tap, redraws the row and reports the item to the adapter's
 * listener when one is set.
 */
package app.listeners;

import android.view.View;

import app.cleaner.AppItem;
import com.evbevan.booster.adpater.FunctionAppsAdpater;

import app.callback.ItemClickListener;

public class FunctionAppClickListener implements View.OnClickListener {
    public final FunctionAppsAdpater adapter;
    public final AppItem item;
    public final FunctionAppsAdpater.AppViewHolder holder;

    public FunctionAppClickListener(FunctionAppsAdpater adapter, AppItem item, FunctionAppsAdpater.AppViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        item.selected = !item.selected;
        // The position is asked of the holder at click time, so it reflects where the row is now
        // rather than where it was when the listener was made.
        adapter.notifyItemChanged(holder.getAdapterPosition());
        ItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onFunctionAppClick(item);
        }
    }

}
