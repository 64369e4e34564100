/*
 * Lists apps that carry a risk score; each row shows the installed app's icon, its name, and a
 * RISK or MALWARE label. The icon is fetched from the package manager on every bind. Only the
 * action button takes taps: it gets a VirusAppClickListener built with this adapter and the
 * holder, not the item.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.VirusAppClickListener;

import com.evbevan.booster.R;
import com.evbevan.booster.constants.info.VirusAppBean;

import java.util.ArrayList;
import java.util.List;

import listener.ListEventListener;

public class VirusAppsAdpater extends RecyclerView.Adapter {
    /**
     * The list is final, so callers change its contents and then notify the adapter instead of
     * replacing it.
     */
    public final List<VirusAppBean> items = new ArrayList<>();
    public final Context context;
    public final LayoutInflater inflater;
    public ListEventListener listener;

    public VirusAppsAdpater(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public VirusAppViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new VirusAppViewHolder(inflater.inflate(R.layout.item_virus_app, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VirusAppViewHolder viewHolder = (VirusAppViewHolder) holder;
        final VirusAppBean item = items.get(position);

        viewHolder.name.setText(item.name);

        try {
            // When the package is not installed, the error is logged and the icon is cleared, so
            // the recycled row does not show the app it last had.
            Drawable icon = context.getPackageManager().getApplicationIcon(item.packageName);
            viewHolder.icon.setBackground(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            viewHolder.icon.setBackground(null);
        }

        // Scores below 8 show RISK in the risk color, and scores of 8 and above show MALWARE in
        // the high-risk color. For example, a score of 7 gives RISK and 8 gives MALWARE.
        if (item.riskScore < 8) {
            viewHolder.riskLabel.setTextColor(context.getColor(R.color.virus_risk));
            viewHolder.riskLabel.setText("RISK");
        } else {
            viewHolder.riskLabel.setTextColor(context.getColor(R.color.virus_high_risk));
            viewHolder.riskLabel.setText("MALWARE");

        }

        // The listener is attached to the action button, not to the whole row. It gets only the
        // adapter and the holder, with no item.
        viewHolder.actionButton.setOnClickListener(new VirusAppClickListener(this,viewHolder));
    }



    public static class VirusAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView riskLabel;
        public ImageView actionButton;

        public VirusAppViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            // The app name goes into the layout's title view.
            name = itemView.findViewById(R.id.title);
            riskLabel = itemView.findViewById(R.id.risk_label);
            actionButton = itemView.findViewById(R.id.action_button);
        }
    }
}
