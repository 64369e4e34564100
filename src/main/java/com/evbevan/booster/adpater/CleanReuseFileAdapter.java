/*
 * Shows DuplicateGroup entries as groups with a header and one list row for each FileBean in the
 * group, with no collapsing and no footer. Child rows reuse the big-file row layout, and headers
 * reuse the photo header layout, showing only the selection circle and the selected byte total.
 * Selection lives in each file's checked flag and in the group's allChecked flag and selected
 * total. A header click sets or clears the whole group through toggleGroup, and a child click
 * toggles one file. Both update the model, refresh the affected rows and report to the optional
 * ListEventListener.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import model.DuplicateGroup;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import listener.ListEventListener;

import locale.ContextWrapperHelper;

public class CleanReuseFileAdapter extends GroupedRecyclerViewAdapter {

    public static final int CHILD_TYPE = 0;
    public ListEventListener listener;
    /**
     * Created empty in the constructor and filled by callers; it is read by position on every bind
     * and count.
     */
    public List<DuplicateGroup> groups;

    public CleanReuseFileAdapter(Context context) {
        super(context);
        new SimpleDateFormat("MMM d", ContextWrapperHelper.getLocale());
        groups = new ArrayList<>();
        int width = SizeUtils.getScreenWidthDp(context) - 40;
        if (252 >= width) {
            width -= 15;
            int columnWidth = width / 3;
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every file in a group always has a row, because there is no collapse state here.
        return groups.get(groupPosition).files.size();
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
        return R.layout.item_clean_list;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.list_item_cleanphoto_header;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        final DuplicateGroup group = groups.get(groupPosition);
        ImageView selectStatus = (ImageView) holder.get(R.id.checked);
        // The filled circle shows when allChecked is set or when the selected total equals total,
        // which includes both being zero.
        if (group.allChecked || group.total == group.selected) {
            selectStatus.setImageResource(R.drawable.ic_circle_yes);
        } else {
            selectStatus.setImageResource(R.drawable.ic_circle_no);
        }

        // The header's layout params are cast to margin params and given 20dp of margin on the
        // left and right.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        int margin = SizeUtils.dp2px(mContext, 20);
        layoutParams.setMargins(margin, 0, margin, 0);
        String[] sizes = SizeUtils.splitSize(group.selected);
        holder.setText(R.id.start_date, sizes[0] + sizes[1]);
        View cl_checkLayout = holder.get(R.id.cl_checkLayout);
        cl_checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleGroup(group, groupPosition);
            }
        });
    }

    /**
     * Flips allChecked, tells the listener through onGroupChecked, then sets each file to the new
     * state while rebuilding selected from zero. Files of 10 and 30 bytes give 40 on select and 0
     * on clear. Each laid-out child row and then the header are refreshed.
     */
    public final void toggleGroup(DuplicateGroup group, int groupPosition) {
        boolean selected = !group.allChecked;
        group.allChecked = selected;
        group.selected = 0L;
        if (listener != null) {
            listener.onGroupChecked(groupPosition);
        }
        List<FileBean> files = group.files;
        for (int j = 0; j < files.size(); j++) {
            FileBean fileBean = files.get(j);
            fileBean.checked = selected;
            if (selected) {
                group.selected += fileBean.size;
            }

            int childPosition = getPositionForChild(groupPosition, j);
            // Only non-negative adapter positions are refreshed.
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
        // Returns 0 as a layout id; hasFooter is false for every group.
        return CHILD_TYPE;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        final DuplicateGroup group = groups.get(groupPosition);
        final FileBean file = group.files.get(childPosition);
        // icon depends on the file type
        int fileImg;
        // Same type-to-icon mapping as the big-file list: types 4 to 6 share one icon, and unknown
        // types get the other-type icon.
        switch (file.type) {
            case 8:
                fileImg = R.mipmap.ic_file_type_8;
                break;
            case 2:
                fileImg = R.mipmap.ic_file_type_2;
                break;
            case 1:
                fileImg = R.mipmap.ic_file_type_1;
                break;
            case 3:
                fileImg = R.mipmap.ic_file_type_3;
                break;
            case 4:
            case 5:
            case 6:
                fileImg = R.mipmap.ic_file_type_4;
                break;
            case 7:
                fileImg = R.mipmap.ic_file_type_7;
                break;
            default:
                fileImg = R.mipmap.ic_file_type_other;
                break;
        }
        holder.setImageResource(R.id.icon_img, fileImg);
        holder.setText(R.id.collection_title, file.name);
        // The view whose id is start_date shows the file size, and extra_label is hidden, so the
        // row shows only the icon, name, size and circle.
        holder.setText(R.id.start_date, SizeUtils.formatSizeText(file.size));

        holder.setVisible(R.id.extra_label, View.GONE);

        if (file.checked) {
            holder.setImageResource(R.id.checked, R.drawable.ic_circle_yes);
        } else {
            holder.setImageResource(R.id.checked, R.drawable.ic_circle_no);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isActivate = !file.checked;
                file.checked = isActivate;
                DuplicateGroup clickedGroup = groups.get(groupPosition);
                if (isActivate) {
                    // The per-file click moves the byte total, as toggleGroup does.
                    clickedGroup.selected += file.size;
                } else {
                    clickedGroup.selected -= file.size;
                }
                // allChecked is set once the selected total reaches or passes total. With total
                // 40, selecting the 30-byte file at 10 reaches 40 and sets it.
                if (clickedGroup.selected >= clickedGroup.total) {
                    clickedGroup.allChecked = true;
                } else {
                    clickedGroup.allChecked = false;
                }
                // The header is redrawn for its total and circle, and this row for its own circle,
                // before onFileChecked runs.
                int groupIndex = getPositionForGroupHeader(groupPosition);
                if (groupIndex >= 0) {
                    notifyItemChanged(groupIndex);
                }
                int childIndex = getPositionForChild(groupPosition, childPosition);
                if (childIndex >= 0) {
                    notifyItemChanged(childIndex);
                }
                if (listener != null) {
                    listener.onFileChecked(file);
                }
            }
        });
    }
}
