/*
 * Lists apps with their permissions: each row shows the app's icon (loaded with Glide), its name
 * and a count of its normal and sensitive permissions. The public items list has no setter here,
 * so the caller fills it and notifies the adapter. A tap on a row goes to a
 * SensitiveAppClickListener built with this adapter and that row's item.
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

import app.listeners.SensitiveAppClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.toolkits.bean.SensitiveAppBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import listener.ListEventListener;

import app.boost.ResourceUtils;

public class SensitiveAdpater extends RecyclerView.Adapter {
    /**
     * The caller fills this list directly; rows follow its contents only after a notify call.
     */
    public List<SensitiveAppBean> items = new ArrayList<>();
    public Context context;
    public final LayoutInflater inflater;
    public ListEventListener listener;

    public SensitiveAdpater(Context context) {
        new SimpleDateFormat("yyyy-MM-dd");
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public SensitiveAppViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new SensitiveAppViewHolder(inflater.inflate(R.layout.item_sensitive_app, parent, false));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SensitiveAppViewHolder viewHolder = (SensitiveAppViewHolder) holder;
        final SensitiveAppBean item = items.get(position);

        // Glide decodes item.icon as a bitmap, and DiskCacheStrategy.ALL lets it cache both the
        // source data and the decoded result on disk.
        Glide.with(context)
                .asBitmap()
                .load(item.icon)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(viewHolder.icon);
        viewHolder.title.setText(item.appName);


        // The count is normal plus sensitive permissions; for example, 2 normal and 3 sensitive show 5.
        // Both lists must be non-null, since isEmpty is called on them.
        int count = 0;
        if (!item.permissions.isEmpty()) {
            count += item.permissions.size();
        }

        if (!item.sensitivePermissions.isEmpty()) {
            count += item.sensitivePermissions.size();
        }
        // The sensitive_count string resource is a format string that takes the count as its one
        // argument.
        viewHolder.count.setText(String.format(ResourceUtils.getString(R.string.sensitive_count),count));


        // Each bind attaches a new listener tied to this item, replacing the recycled view's
        // listener.
        viewHolder.itemView.setOnClickListener(new SensitiveAppClickListener(this,item));
    }

    public static class SensitiveAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView count;

        public SensitiveAppViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            // The count text goes into the layout's subtitle view.
            count = itemView.findViewById(R.id.subtitle);
            ImageView checkIcon = itemView.findViewById(R.id.check_icon);
        }
    }
}
