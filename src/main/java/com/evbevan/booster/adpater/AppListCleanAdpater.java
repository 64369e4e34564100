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

import listener.CleanVideoListener;

/**
 * Items are drawn only on the first bind of each position; a recycled holder reused at an
 * already-bound position keeps whatever it showed before.
 */
public class AppListCleanAdpater extends RecyclerView.Adapter {
    public List<AppCleanItem> items = new ArrayList<>();
    public final LayoutInflater inflater;
    public Context context;
    public CleanVideoListener listener;
    // Positions that have already been bound once; later binds are skipped.
    public List<Integer> boundPositions = new ArrayList<>();

    public AppListCleanAdpater(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    public AppListCleanAdpater.AppListCleanViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new AppListCleanViewHolder(inflater.inflate(2131493010, parent, false));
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
        // Once a position is recorded, later changes to its item never reach the screen unless
        // boundPositions is cleared.
        if (boundPositions.contains(position)) {
            return;
        }
        // The position is recorded before the null check, so a null item at that position is also
        // never bound again.
        boundPositions.add(position);
        final AppCleanItem item = this.items.get(position);
        if (item == null) {
            return;
        }

        vh.icon.setImageResource(item.iconRes);
        vh.name.setText(item.title);
        vh.size.setText(item.description);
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
