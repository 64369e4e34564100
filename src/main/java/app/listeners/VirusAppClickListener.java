/*
 * Forwards a tap on a virus-app row to the adapter's listener as the row's position, read from the
 * holder when tapped, rather than as an item; without a listener the tap is ignored.
 */
package app.listeners;

import android.view.View;

import com.evbevan.booster.adpater.VirusAppsAdpater;

import app.callback.ItemClickListener;

public final class VirusAppClickListener implements View.OnClickListener {
    public final VirusAppsAdpater adapter;
    public final VirusAppsAdpater.VirusAppViewHolder holder;

    public VirusAppClickListener(VirusAppsAdpater adapter, VirusAppsAdpater.VirusAppViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ItemClickListener itemClickListener = adapter.listener;
        if (itemClickListener != null) {
            itemClickListener.onVirusAppClick(holder.getAdapterPosition());
        }
    }
}
