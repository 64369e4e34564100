/*
 * Tool-style list over its own items field. Each bind fills icon, title and description from the
 * item at that position and puts a new AppListCleanClickListener, built from this adapter and the
 * item, on the row's container. Callers fill items and call notify themselves.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.AppListCleanClickListener;

import model.AppCleanItem;

import listener.ListEventListener;

/**
 * Items are drawn on every bind, so a recycled holder shows the item of its new position.
 */
public class AppListCleanAdpater extends RecyclerView.Adapter {
    public List<AppCleanItem> items = new ArrayList<>();
    public final LayoutInflater inflater;
    public Context context;
    public ListEventListener listener;
    // Cleared on each refresh; no bind reads it.
    public List<Integer> boundPositions = new ArrayList<>();

    public AppListCleanAdpater(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    public AppListCleanAdpater.AppListCleanViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflates item_tool without attaching it to parent, because RecyclerView attaches rows
        // itself.
        return new AppListCleanViewHolder(inflater.inflate(R.layout.item_tool, parent, false));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppListCleanViewHolder vh = (AppListCleanViewHolder) holder;
        // A null entry returns before any view is set, so the holder keeps whatever it showed
        // last.
        final AppCleanItem item = this.items.get(position);
        if (item == null) {
            return;
        }

        vh.icon.setImageResource(item.iconRes);
        vh.name.setText(item.title);
        vh.size.setText(item.description);
        // A new listener on each bind ties the click to the current item, not the item this holder
        // showed before it was recycled.
        vh.container.setOnClickListener(new AppListCleanClickListener(this, item));
    }

    public static class AppListCleanViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;
        public TextView size;
        public LinearLayout container;

        public AppListCleanViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.name);
            size = itemView.findViewById(R.id.size);
            container = itemView.findViewById(R.id.container);
        }
    }

}
