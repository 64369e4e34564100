/*
 * Toggles an uninstall row's selected flag on tap, redraws that row at its current position and
 * reports the item to the adapter's listener if one is set.
 */
package app.listeners;

import android.view.View;

import com.evbevan.booster.adpater.UninstallAppsAdpater;

import model.AppListItem;
import app.callback.ItemClickListener;

public class UninstallAppClickListener implements View.OnClickListener {
    public final UninstallAppsAdpater adapter;
    public final AppListItem item;
    public final UninstallAppsAdpater.UninstallAppViewHolder holder;

    public UninstallAppClickListener(UninstallAppsAdpater adapter, AppListItem item, UninstallAppsAdpater.UninstallAppViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        item.selected = !item.selected;
        adapter.notifyItemChanged(holder.getAdapterPosition());
        ItemClickListener listener = adapter.listener;
        if (listener != null) {
            // The item is reported after the flip, so item.selected already holds the new state.
            listener.onUninstallAppClick(item);
        }
    }
}
