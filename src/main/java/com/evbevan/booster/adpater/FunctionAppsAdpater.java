/*
 * Lists apps as rows, each with an icon, a label and a check mark that follows the item's selected
 * flag. setItems replaces the contents of the public items list and redraws everything. Each bound
 * row passes taps to a FunctionAppClickListener, which gets this adapter, the item and the row's
 * holder.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.FunctionAppClickListener;

import com.evbevan.booster.R;

import app.cleaner.AppItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import listener.ListEventListener;

public class FunctionAppsAdpater extends RecyclerView.Adapter {
    /**
     * setItems clears this list and adds the new items, so later changes to the caller's list do
     * not reach the adapter until setItems is called again.
     */
    public List<AppItem> items = new ArrayList<>();
    public final LayoutInflater inflater;
    public ListEventListener listener;

    public FunctionAppsAdpater(Context context) {
        new SimpleDateFormat("yyyy-MM-dd");
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public AppViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new AppViewHolder(inflater.inflate(R.layout.item_app_install, parent, false));
    }

    public void setItems(List<AppItem> newAppItems) {
        items.clear();
        items.addAll(newAppItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AppViewHolder viewHolder = (AppViewHolder) holder;
        final AppItem item = items.get(position);

        // The icon drawable is set as the view's background, not as its image source.
        viewHolder.icon.setBackground(item.icon);
        viewHolder.title.setText(item.label);
        // This adapter never shows the subtitle of the shared row layout.
        viewHolder.subtitle.setVisibility(View.GONE);

        // The mark is set from item.selected on each bind, so a recycled row never keeps the
        // previous item's mark.
        if (item.selected) {
            viewHolder.checkIcon.setBackgroundResource(R.drawable.ic_baseline_check_circle_yellow_24);
        } else {
            viewHolder.checkIcon.setBackgroundResource(R.drawable.baseline_radio_button_unchecked_white_24);
        }

        // Each bind attaches a new listener for this item and holder, replacing the one the
        // recycled view had.
        viewHolder.itemView.setOnClickListener(new FunctionAppClickListener(this, item,viewHolder));
    }



    /**
     * Looks up the four row views by id once, when the row is inflated.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        public ImageView checkIcon;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            checkIcon = itemView.findViewById(R.id.check_icon);
        }
    }
}
