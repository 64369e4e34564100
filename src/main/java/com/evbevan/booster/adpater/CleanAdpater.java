/*
 * Progress list of cleaning steps. Each row shows an item's title, an icon and a size split into
 * two texts by SizeUtils.splitSize. The item's status picks a done look or an in-progress look.
 * Callers change items and notify the adapter to move a row from spinner to check mark.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.R;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import model.CleanItem;

import app.boost.ResourceUtils;

public class CleanAdpater extends RecyclerView.Adapter {
    /**
     * Callers fill this list, and the adapter only reads it, by position.
     */
    public List<CleanItem> items = new ArrayList<>();

    public final LayoutInflater inflater;

    public CleanAdpater(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    public CleanViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new CleanViewHolder(inflater.inflate(R.layout.list_item_clean, parent, false));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // The count is read from items on each call, so it always matches the list's current size.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CleanViewHolder vh = (CleanViewHolder) holder;
        CleanItem item = this.items.get(position);

        vh.title.setText(item.title);
        // A done item (status 2) uses the active icon and shows the check mark instead of the
        // spinner; any other status counts as in progress.
        if (item.status == 2) {
            // Both branches set the icon, both indicators and all three text colors, so a recycled
            // row never mixes the done and in-progress looks.
            vh.icon.setImageResource(item.activeIcon);
            vh.checkIcon.setVisibility(View.VISIBLE);
            vh.progress.setVisibility(View.GONE);
            vh.primarySize.setTextColor(ResourceUtils.getAppColor(R.color.text_main));
            vh.secondarySize.setTextColor(ResourceUtils.getAppColor(R.color.text_main));
            vh.title.setTextColor(ResourceUtils.getAppColor(R.color.text_main));
        } else {
            vh.icon.setImageResource(item.inactiveIcon);
            vh.progress.setVisibility(View.VISIBLE);
            vh.checkIcon.setVisibility(View.GONE);
            vh.primarySize.setTextColor(ResourceUtils.getAppColor(R.color.text_gray));
            vh.secondarySize.setTextColor(ResourceUtils.getAppColor(R.color.text_gray));
            vh.title.setTextColor(ResourceUtils.getAppColor(R.color.text_gray));
        }

        // Indexes 0 and 1 are read without a check, so splitSize must return at least two strings.
        String[] sizeStr = SizeUtils.splitSize(item.size);
        vh.primarySize.setText(sizeStr[0]);
        vh.secondarySize.setText(sizeStr[1]);
    }

    public static class CleanViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;
        public TextView primarySize;
        public TextView secondarySize;
        public ImageView checkIcon;
        public ProgressBar progress;

        public CleanViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            primarySize = itemView.findViewById(R.id.primarysize);
            secondarySize = itemView.findViewById(R.id.secondarysize);
            checkIcon = itemView.findViewById(R.id.checkicon);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
