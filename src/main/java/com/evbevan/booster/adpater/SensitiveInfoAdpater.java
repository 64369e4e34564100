/*
 * Lists permission entries, each with a title, an optional description and a status label. The
 * status label's text and background follow the entry's numeric status. The caller fills the
 * public items list and notifies the adapter; rows have no click handling.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.toolkits.bean.SensitivePermInfo;

import java.util.ArrayList;
import java.util.List;

import app.boost.ResourceUtils;

public class SensitiveInfoAdpater extends RecyclerView.Adapter {
    public List<SensitivePermInfo> items = new ArrayList<>();
    public final LayoutInflater inflater;

    public SensitiveInfoAdpater(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public SensitiveInfoViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new SensitiveInfoViewHolder(inflater.inflate(R.layout.item_sensitive_info, parent, false));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SensitiveInfoViewHolder viewHolder = (SensitiveInfoViewHolder) holder;
        final SensitivePermInfo item = items.get(position);

        viewHolder.title.setText(item.title);
        // TextUtils.isEmpty treats null and the empty string alike, so both hide the description.
        // Otherwise the view is made visible again, since a recycled row may have hidden it.
        if (TextUtils.isEmpty(item.description)) {
            viewHolder.description.setVisibility(View.GONE);
        } else {
            viewHolder.description.setVisibility(View.VISIBLE);
            viewHolder.description.setText(item.description);
        }

        // Status 0 shows allow, 1 deny, 2 detail and 3 valid, each with its own rounded
        // background. Any other value sets neither text nor background, so the view keeps what it
        // showed when it was last bound.
        if (item.status == 0) {
            viewHolder.status.setText(ResourceUtils.getString(R.string.allow));
            viewHolder.status.setBackgroundResource(R.drawable.shape_allow_radius);
        } else if (item.status == 1) {
            viewHolder.status.setText(ResourceUtils.getString(R.string.deny));
            viewHolder.status.setBackgroundResource(R.drawable.shape_deny_radius);
        } else if (item.status == 2) {
            viewHolder.status.setText(ResourceUtils.getString(R.string.detail));
            viewHolder.status.setBackgroundResource(R.drawable.shape_detail_radius);
        } else if (item.status == 3) {
            viewHolder.status.setText(ResourceUtils.getString(R.string.valid));
            viewHolder.status.setBackgroundResource(R.drawable.shape_valid_radius);
        }
    }

    public static class SensitiveInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView status;
        public TextView title;
        public TextView description;

        public SensitiveInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.status);
            title = itemView.findViewById(R.id.title);
            // The description goes into the layout's subtitle view.
            description = itemView.findViewById(R.id.subtitle);
        }
    }
}
