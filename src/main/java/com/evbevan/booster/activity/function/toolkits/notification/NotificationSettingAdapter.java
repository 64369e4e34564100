/*
 * Feeds the settings list with two kinds of row. Type 0 is a group header with a label and a
 * switch showing whether every app in that group is allowed. Type 1 is an app row with an icon, a
 * label and a per-app switch. Allowed states are read from SizeUtils on each bind rather than
 * stored in the items. The adapter is also the touch listener of every switch, which blocks
 * toggles while notification access is off.
 */
package com.evbevan.booster.activity.function.toolkits.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import model.AppNotificationItem;

import com.evbevan.booster.R;

import util.SizeUtils;

import app.notification.AppToggleListener;
import app.notification.GroupToggleListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotificationSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnTouchListener {
    public final Context context;
    /**
     * Shared by reference with the caller. Header items sit among the app items and are told apart
     * by isHeader; groups are told apart by isSystem.
     */
    public final List<AppNotificationItem> items;

    /**
     * Holder for type 1 app rows.
     */
    public static class IconSwitchViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public SwitchCompat toggle;

        public IconSwitchViewHolder(@NonNull View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.title);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.toggle = (SwitchCompat) view.findViewById(R.id.switchItem);
        }
    }

    /**
     * Holder for type 0 header rows.
     */
    public static class SwitchViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public SwitchCompat toggle;

        public SwitchViewHolder(@NonNull View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.name);
            this.toggle = (SwitchCompat) view.findViewById(R.id.switchView);
        }
    }

    public NotificationSettingAdapter(Context context, List<AppNotificationItem> list) {
        this.context = context;
        this.items = list;
    }

    /**
     * True only if the list is non-empty and every package in it is allowed. An empty list returns
     * false, so a group with no apps shows its switch off.
     */
    public final boolean areAllAppsAllowed(List<AppNotificationItem> list) {
        if (list.size() == 0) {
            return false;
        }
        Iterator<AppNotificationItem> it = list.iterator();
        while (it.hasNext()) {
            if (!SizeUtils.isAppNotificationAllowed(this.context, it.next().packageName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the non-header system items in adapter order. getVisibleThirdPartyItems applies the
     * same filter to non-system items.
     */
    public final List<AppNotificationItem> getVisibleSystemItems() {
        ArrayList<AppNotificationItem> arrayList = new ArrayList<>();
        if (this.items.size() == 0) {
            return arrayList;
        }
        for (AppNotificationItem appNotificationItem : this.items) {
            if (appNotificationItem.isSystem && !appNotificationItem.isHeader) {
                arrayList.add(appNotificationItem);
            }
        }
        return arrayList;
    }

    public final List<AppNotificationItem> getVisibleThirdPartyItems() {
        ArrayList<AppNotificationItem> arrayList = new ArrayList<>();
        if (this.items.size() == 0) {
            return arrayList;
        }
        for (AppNotificationItem appNotificationItem : this.items) {
            if (!appNotificationItem.isSystem && !appNotificationItem.isHeader) {
                arrayList.add(appNotificationItem);
            }
        }
        return arrayList;
    }

    /**
     * Refreshes only the first system header row, whose switch depends on every system app. If
     * there is no system header, nothing is refreshed.
     */
    public final void notifyHiddenItemChanged() {
        for (int i = 0; i < this.items.size(); i++) {
            AppNotificationItem appNotificationItem = this.items.get(i);
            if (appNotificationItem.isSystem && appNotificationItem.isHeader) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list, such as RecyclerView.NO_POSITION from a detached child, are
        // treated as type 0 instead of throwing.
        AppNotificationItem appNotificationItem = (!(position >= 0) || !(position < this.items.size())) ? null : this.items.get(position);
        return (appNotificationItem == null || appNotificationItem.isHeader) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AppNotificationItem appNotificationItem = this.items.get(position);
        // A header's switch state is recomputed from its whole group on every bind, so a header
        // must be rebound after any member of its group changes.
        if (getItemViewType(position) == 0) {
            SwitchViewHolder switchViewHolder = (SwitchViewHolder) viewHolder;
            switchViewHolder.title.setText(appNotificationItem.label);
            if (appNotificationItem.isSystem) {
                switchViewHolder.toggle.setChecked(areAllAppsAllowed(getVisibleSystemItems()));
            } else {
                switchViewHolder.toggle.setChecked(areAllAppsAllowed(getVisibleThirdPartyItems()));
            }
            // Listeners are replaced on every bind, so a recycled holder acts on its current item.
            switchViewHolder.toggle.setOnTouchListener(this);
            switchViewHolder.toggle.setOnCheckedChangeListener(new GroupToggleListener(this, appNotificationItem));
            return;
        }
        IconSwitchViewHolder iconSwitchViewHolder = (IconSwitchViewHolder) viewHolder;
        iconSwitchViewHolder.icon.setImageDrawable(appNotificationItem.icon);
        iconSwitchViewHolder.title.setText(appNotificationItem.label);
        iconSwitchViewHolder.toggle.setChecked(SizeUtils.isAppNotificationAllowed(this.context, appNotificationItem.packageName));
        iconSwitchViewHolder.toggle.setOnTouchListener(this);
        iconSwitchViewHolder.toggle.setOnCheckedChangeListener(new AppToggleListener(this, appNotificationItem));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType 0 inflates the category layout and any other value inflates the app layout,
        // matching the 0 and 1 returned by getItemViewType.
        return viewType == 0 ? new SwitchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_list_item_category, viewGroup, false)) : new IconSwitchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_list_item_app, viewGroup, false));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Consuming ACTION_DOWN while access is off stops the switch from toggling. Other
        // events pass through.
        return motionEvent.getAction() == MotionEvent.ACTION_DOWN && !SizeUtils.isNotificationAccessEnabled(this.context);
    }
}
