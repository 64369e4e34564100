/*
 * Lists apps, each with an icon, a label, its first install date and a check mark. The install
 * date is not stored on the item: each bind looks it up from the package manager of the
 * application instance. A tap on a row goes to an UninstallAppClickListener, which gets this
 * adapter, the item and the holder.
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

import app.listeners.UninstallAppClickListener;

import com.evbevan.booster.GameApplication;
import com.evbevan.booster.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import listener.ListEventListener;

import model.AppListItem;

public class UninstallAppsAdpater extends RecyclerView.Adapter {
    public List<AppListItem> apps = new ArrayList<>();
    public final LayoutInflater inflater;
    public ListEventListener listener;
    /**
     * Formats install dates as year-month-day in the device's default locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public UninstallAppsAdpater(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public UninstallAppViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new UninstallAppViewHolder(inflater.inflate(R.layout.item_app_install, parent, false));
    }


    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final UninstallAppViewHolder viewHolder = (UninstallAppViewHolder) holder;
        final AppListItem item = apps.get(position);

        viewHolder.icon.setBackground(item.icon);
        viewHolder.title.setText(item.label);
        // The package manager comes from the application singleton, not from the context passed to
        // the constructor.
        Context context = GameApplication.INSTANCE;
        String packageName = item.packageName;
        long installTime = 0L;
        try {
            // A null package name looks up this app's own package, so that row shows this app's
            // install date.
            installTime = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(packageName == null ? context.getPackageName() : packageName, 0).firstInstallTime;
        } catch (Exception e) {
            // unknown package: the date falls back to 0
        }
        // An install time of 0 is unknown, so no date is shown.
        viewHolder.date.setText(installTime == 0L ? "" : dateFormat.format(new Date(installTime)));

        // The mark is set from item.selected on each bind, so a recycled row never keeps the
        // previous item's mark.
        if (item.selected) {
            viewHolder.checkIcon.setBackgroundResource(R.drawable.ic_baseline_check_circle_yellow_24);
        } else {
            viewHolder.checkIcon.setBackgroundResource(R.drawable.baseline_radio_button_unchecked_white_24);
        }

        // Each bind attaches a new listener for this item and holder.
        viewHolder.itemView.setOnClickListener(new UninstallAppClickListener(this,item,viewHolder));
    }

    public static class UninstallAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView date;
        public ImageView checkIcon;

        public UninstallAppViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            // The install date goes into the layout's subtitle view.
            date = itemView.findViewById(R.id.subtitle);
            checkIcon = itemView.findViewById(R.id.check_icon);
        }
    }
}
