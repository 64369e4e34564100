/*
 * Grouped, selectable file list. Each AppGroup becomes a header row followed, unless the group is
 * collapsed, by one row per file. Clicking a file flips its checked flag and changes the group's
 * selectedSize. Clicking the header's checkbox area selects or clears the whole group, and
 * clicking elsewhere on the header collapses or expands it. Each change redraws the rows it
 * touches and tells the optional listener. The group and file objects are changed in place.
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

public class CleanAudioAdapter extends GroupedRecyclerViewAdapter {
    public List<AppGroup> groups = new ArrayList<>();
    public ListEventListener listener;
    /**
     * dayFormat labels group headers and yearFormat labels file rows, both in the locale taken
     * when the adapter is built.
     */
    public SimpleDateFormat dayFormat = new SimpleDateFormat("MMM d", ContextWrapperHelper.getLocale());
    public SimpleDateFormat yearFormat = new SimpleDateFormat("MMM d, yyyy", ContextWrapperHelper.getLocale());

    public CleanAudioAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        AppGroup appGroup = this.groups.get(groupPosition);
        // A collapsed group shows no children.
        if (appGroup.collapsed) {
            return 0;
        }
        return appGroup.files.size();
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
        return R.layout.list_item_cleanaudio_child;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.list_item_cleanaudio_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never used for a real row: hasFooter is false for every group, so the 0 returned here is
        // not inflated.
        return DEFAULT_VIEW_TYPE;
    }


    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final SearchForFileBean file = groups.get(groupPosition).files.get(childPosition);
        holder.setText(R.id.file_name, file.name);
        holder.setText(R.id.file_date, yearFormat.format(new Date(file.time)));
        String[] sizes = SizeUtils.splitSize(file.size);
        // The two size parts are joined with no space between them.
        holder.setText(R.id.file_size, sizes[0] + sizes[1]);
        if (file.checked) {
            holder.setImageResource(R.id.checkbox, R.drawable.ic_circle_yes);
        } else {
            holder.setImageResource(R.id.checkbox, R.drawable.ic_circle_no);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedSize moves by this file's size. With totalSize 300 and selectedSize 200,
                // checking a 100-byte file gives 300, which equals totalSize, so allChecked
                // becomes true.
                file.checked = !file.checked;
                AppGroup group = groups.get(groupPosition);
                if (file.checked) {
                    group.selectedSize = group.selectedSize + file.size;
                } else {
                    group.selectedSize = group.selectedSize - file.size;
                }
                if (group.selectedSize == group.totalSize) {
                    group.allChecked = true;
                } else {
                    group.allChecked = false;
                }
                // The header shows the check image and selectedSize, so it is redrawn too. A
                // negative flat position means the row is not in the list and is skipped.
                int groupNotifyIdx = getPositionForGroupHeader(groupPosition);
                if (groupNotifyIdx >= 0) {
                    notifyItemChanged(groupNotifyIdx);
                }

                // The file's own row is redrawn to swap its check image.
                int itemNotifyIdx = getPositionForChild(groupPosition, childPosition);
                if (itemNotifyIdx >= 0) {
                    notifyItemChanged(itemNotifyIdx);
                }

                if (listener != null) {
                    listener.onChildSelected(file);
                }
            }
        });
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        AppGroup appGroup = this.groups.get(groupPosition);
        // The header shows a tick when allChecked is set or when selectedSize equals totalSize. A
        // group with totalSize 0 and nothing selected therefore shows a tick.
        if (!appGroup.allChecked && (appGroup.selectedSize != appGroup.totalSize)) {
            holder.setImageResource(R.id.checkbox, R.drawable.ic_circle_no);
        } else {
            holder.setImageResource(R.id.checkbox, R.drawable.ic_circle_yes);
        }
        holder.setText(R.id.group_title, dayFormat.format(new Date(appGroup.time)));
        // The header shows the selected size, not the group total.
        String[] sizes = SizeUtils.splitSize(appGroup.selectedSize);
        holder.setText(R.id.group_size, sizes[0] + sizes[1]);
        ViewGroup viewGroup = (ViewGroup) holder.get(R.id.layout_group_header);
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the notice, so getChildrenCount already returns the
                // new count when children are reported removed or inserted.
                appGroup.collapsed = !appGroup.collapsed;
                if (appGroup.collapsed) {
                    notifyChildrenRemoved(groupPosition);
                } else {
                    notifyChildrenInserted(groupPosition);
                }
            }
        });

        viewGroup = (ViewGroup) holder.get(R.id.layout_checkbox);
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGroupSelection(appGroup, groupPosition);
            }
        });
    }

    /**
     * Flips allChecked and copies it to every file in the group, collapsed or not. The listener is
     * told before the files change.
     */
    public final void toggleGroupSelection(AppGroup appGroup, int groupPosition) {
        boolean selected = !appGroup.allChecked;
        appGroup.allChecked = selected;
        // The size is rebuilt from zero. For files of 100 and 50, selecting gives 150 and clearing
        // leaves 0.
        appGroup.selectedSize = 0L;
        if (listener != null) {
            listener.onGroupSelected(groupPosition);
        }
        List<SearchForFileBean> children = appGroup.files;
        for (int i = 0; i < children.size(); i++) {
            SearchForFileBean child = children.get(i);
            child.checked = selected;
            if (selected) {
                appGroup.selectedSize = appGroup.selectedSize + child.size;
            }
            // Children with no row, as in a collapsed group, are expected to return a negative
            // position and are skipped.
            int idx = getPositionForChild(groupPosition, i);
            if (idx >= 0) {
                notifyItemChanged(idx);
            }


        }
        int idx = getPositionForGroupHeader(groupPosition);
        if (idx >= 0) {
            notifyItemChanged(idx);
        }
    }

    /**
     * Returned as the footer layout, which is never inflated because no group has a footer.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;

}
