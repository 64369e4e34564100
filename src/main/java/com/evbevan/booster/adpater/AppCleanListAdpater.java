/*
 * Checkable list over the shared AnalysisConfig.cleanItems list. Each bind draws the item at that
 * index and ticks its box when the index is in selectedPositions. Box changes go to an
 * AppCleanCheckListener built from this adapter and the holder. selectAll and clearSelection
 * rewrite the selection and then redraw every row.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.appclean.AppListCleanActivity;

import java.util.ArrayList;
import java.util.List;

import app.listeners.AppCleanCheckListener;

import booster.permission.AnalysisConfig;

import model.AppCleanItem;

public class AppCleanListAdpater extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Holds boxed Integers, so contains matches the Integer tag by value.
     */
    public List<Integer> selectedPositions = new ArrayList<>();
    public AppListCleanActivity activity;

    public AppCleanListAdpater(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void selectAll(boolean selected) {
        if (selected) {
            selectedPositions.clear();
            // Select-all stores each item's own position field, while binding checks the list
            // index. The two must be equal for every item, or rows show the wrong tick.
            for (int i = 0; i < AnalysisConfig.cleanItems.size(); i++) {
                selectedPositions.add(AnalysisConfig.cleanItems.get(i).position);
            }
            notifyDataSetChanged();
        } else {
            selectedPositions.clear();
            notifyDataSetChanged();
        }
    }

    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    @NonNull
    public AppCleanListAdpater.AppCleanViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // The row takes layout params from parent but is not attached to it, because RecyclerView
        // adds rows itself.
        return new AppCleanViewHolder(inflater.inflate(R.layout.item_clean_list, parent, false));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so changes made to that list appear only after
        // a notify call on this adapter.
        return AnalysisConfig.cleanItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AppCleanViewHolder appCleanViewHolder = (AppCleanViewHolder) holder;
        final AppCleanItem info = AnalysisConfig.cleanItems.get(position);
        appCleanViewHolder.icon.setImageResource(info.iconRes);
        appCleanViewHolder.title.setText(info.title);
        appCleanViewHolder.subtitle.setText(info.description);
        // The list index is kept on the box as an Integer, so the selection check below can
        // compare it with selectedPositions.
        appCleanViewHolder.checkBox.setTag(position);
        // The checked state is recomputed on every bind, so a recycled row never keeps the
        // previous item's tick.
        appCleanViewHolder.checkBox.setChecked(selectedPositions.contains(appCleanViewHolder.checkBox.getTag()));
        appCleanViewHolder.checkBox.setOnCheckedChangeListener(new AppCleanCheckListener(this, appCleanViewHolder));
    }

    public static class AppCleanViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        public CheckBox checkBox;

        public AppCleanViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
            subtitle = itemView.findViewById(R.id.tv_subtitle);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
