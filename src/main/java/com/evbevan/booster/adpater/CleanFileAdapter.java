/*
 * Shows AppGroup entries as a grouped list: each group has a header row and, unless it is
 * collapsed, one child row for each SearchForFileBean in its files list. No group has a footer.
 * Selection state lives in the model as each file's checked flag, plus each group's allChecked
 * flag and its byte total selectedSize; the header shows that total next to the group's day. A
 * header click either collapses or expands the group, or selects or clears all of it through
 * toggleGroup. A child click flips a single file. Both paths change the model, refresh the
 * affected rows and report to the optional ListEventListener.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;

import util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import model.AppGroup;

import listener.ListEventListener;

import locale.ContextWrapperHelper;

public class CleanFileAdapter extends GroupedRecyclerViewAdapter {

    public static final int CHILD_TYPE = 0;
    public ListEventListener listener;
    public List<AppGroup> groups = new ArrayList<>();
    /**
     * The header shows only month and day, while fullDateFormat adds the year for the date on each
     * child row.
     */
    public SimpleDateFormat dayFormat = new SimpleDateFormat("MMM d", ContextWrapperHelper.getLocale());
    public SimpleDateFormat fullDateFormat = new SimpleDateFormat("MMM d, yyyy", ContextWrapperHelper.getLocale());

    public CleanFileAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        // A collapsed group reports no children, so only its header is laid out; its files stay in
        // the list and come back on expand.
        if (group.collapsed) {
            return 0;
        } else {
            return group.files.size();
        }
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.list_item_cleanfile_child;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.list_item_cleanfile_header;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        final AppGroup group = groups.get(groupPosition);
        // Either flag shows the group as checked. A group whose totalSize and selectedSize are
        // both zero, such as one with no files, also shows the filled circle.
        if (group.allChecked || group.totalSize == group.selectedSize) {
            holder.setImageResource(R.id.checked, R.drawable.ic_circle_yes);
        } else {
            holder.setImageResource(R.id.checked, R.drawable.ic_circle_no);
        }
        holder.setText(R.id.cl_timeTv, dayFormat.format(new Date(group.time)));
        String[] sizes = SizeUtils.splitSize(group.selectedSize);
        holder.setText(R.id.start_date, sizes[0] + sizes[1]);

        ViewGroup cl_selectLayout = (ViewGroup) holder.get(R.id.cl_selectLayout);
        cl_selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getChildrenCount reads this flag, so flipping it has to go together with telling
                // the adapter that the group's children left or came back.
                boolean collapsed = !group.collapsed;
                group.collapsed = collapsed;
                if (collapsed) {
                    notifyChildrenRemoved(groupPosition);
                } else {
                    notifyChildrenInserted(groupPosition);
                }
            }
        });
        ViewGroup cl_checkLayout = (ViewGroup) holder.get(R.id.cl_checkLayout);
        cl_checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleGroup(group, groupPosition);
            }
        });
    }

    /**
     * Flips allChecked and forces every file to the new state, rebuilding selectedSize from zero.
     * With files of 100 and 200 bytes, selecting gives 300 and clearing leaves 0. The listener
     * gets onGroupChecked before any file flag or the total changes; each laid-out child row and
     * then the header are refreshed afterwards.
     */
    public final void toggleGroup(AppGroup group, int groupPosition) {
        boolean selected = !group.allChecked;
        group.allChecked = selected;
        group.selectedSize = 0L;
        if (listener != null) {
            listener.onGroupChecked(groupPosition);
        }
        List<SearchForFileBean> files = group.files;
        for (int j = 0; j < files.size(); j++) {
            SearchForFileBean file = files.get(j);
            file.checked = selected;
            if (selected) {
                group.selectedSize += file.size;
            }

            int childPosition = getPositionForChild(groupPosition, j);
            // A negative position means the row is not laid out, for example in a collapsed group,
            // so there is nothing to redraw.
            if (childPosition >= 0) {
                notifyItemChanged(childPosition);
            }
        }
        int groupIndex = getPositionForGroupHeader(groupPosition);
        if (groupIndex >= 0) {
            notifyItemChanged(groupIndex);
        }
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 as a layout id; hasFooter is false for every group here.
        return CHILD_TYPE;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final AppGroup group = groups.get(groupPosition);
        final SearchForFileBean file = group.files.get(childPosition);
        holder.setText(R.id.collection_title, file.name);
        holder.setText(R.id.extra_label, fullDateFormat.format(new Date(file.time)));
        String[] sizes = SizeUtils.splitSize(file.size);
        holder.setText(R.id.start_date, sizes[0] + sizes[1]);
        if (file.checked) {
            holder.setImageResource(R.id.checked, R.drawable.ic_circle_yes);
        } else {
            holder.setImageResource(R.id.checked, R.drawable.ic_circle_no);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isActivate = !file.checked;
                // Adds this file's size to the group total or subtracts it, then sets allChecked
                // only when the total equals totalSize exactly. With totalSize 300, selecting a
                // 100-byte file while 200 is selected gives 300 and sets allChecked.
                file.checked = isActivate;
                // The group is read again by the position captured at bind time, not taken from
                // the outer group variable.
                AppGroup clickedGroup = groups.get(groupPosition);
                if (isActivate) {
                    clickedGroup.selectedSize += file.size;
                } else {
                    clickedGroup.selectedSize -= file.size;
                }
                if (clickedGroup.selectedSize == clickedGroup.totalSize) {
                    clickedGroup.allChecked = true;
                } else {
                    clickedGroup.allChecked = false;
                }
                // Refreshing the header redraws the new total and circle; refreshing the child
                // redraws this row's own circle.
                int groupIndex = getPositionForGroupHeader(groupPosition);
                if (groupIndex >= 0) {
                    notifyItemChanged(groupIndex);
                }
                int childIndex = getPositionForChild(groupPosition, childPosition);
                if (childIndex >= 0) {
                    notifyItemChanged(childIndex);
                }

                if (listener != null) {
                    // Reported after the model and both rows are updated, so the listener sees the
                    // new checked flag and group total.
                    listener.onSearchFileChecked(file);
                }
            }
        });

    }

}
