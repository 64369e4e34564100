/*
 * Shows AppGroup entries as a grouped grid or list of image thumbnails. Each group has a header
 * row and, unless it is collapsed, one child for each SearchForFileBean in its files list.
 * Selection is held in each file's checked flag and in each group's allChecked flag and
 * selectedSize byte total, and the header displays them with the group's day. A header click
 * either collapses or expands the group, or selects or clears the whole group through toggleGroup.
 * A child click toggles one image. Every change updates the model first, then refreshes the
 * touched rows and tells the optional ListEventListener.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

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

public class CleanImageAdapter extends GroupedRecyclerViewAdapter {

    public static final int CHILD_TYPE = 0;
    public ListEventListener listener;
    public List<AppGroup> groups = new ArrayList<>();
    /**
     * Formats the group time as month and day for the header.
     */
    public SimpleDateFormat dayFormat = new SimpleDateFormat("MMM d", ContextWrapperHelper.getLocale());

    public CleanImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        final AppGroup group = groups.get(groupPosition);
        // Collapsed groups contribute no child rows, but their files stay in the list, so
        // expanding shows the same selection again.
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
        return R.layout.list_item_cleanimage_child;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.list_item_cleanimage_header;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        final AppGroup group = groups.get(groupPosition);
        // The header counts as checked when either allChecked is set or the selected total equals
        // the group total; a group with both totals at zero also shows as checked.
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
                // Flipping the flag read by getChildrenCount goes with the matching remove or
                // insert notice for the group's children.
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
     * Sets every image to the opposite of the current allChecked and rebuilds selectedSize from
     * zero. Selecting images of 50 and 150 bytes gives 200, and clearing leaves 0. onGroupChecked
     * fires before the images change; afterwards each laid-out child row and the header are
     * refreshed.
     */
    public final void toggleGroup(final AppGroup group, final int groupPosition) {
        boolean selected = !group.allChecked;
        group.allChecked = selected;
        group.selectedSize = 0L;
        if (listener != null) {
            listener.onGroupChecked(groupPosition);
        }
        List<SearchForFileBean> images = group.files;
        for (int j = 0; j < images.size(); j++) {
            SearchForFileBean searchForFileBean = images.get(j);
            searchForFileBean.checked = selected;
            if (selected) {
                group.selectedSize += searchForFileBean.size;
            }
            int childPosition = getPositionForChild(groupPosition, j);
            // Children of a collapsed group have no adapter position, which gives a negative
            // value, so they are skipped.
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
        // Returns 0 as the layout id; no group has a footer here.
        return CHILD_TYPE;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {

        final AppGroup group = groups.get(groupPosition);

        final SearchForFileBean file = group.files.get(childPosition);
        ImageView iv_cleanVideoPhoto = (ImageView) holder.get(R.id.cl_videoPhotoIv);
        // Glide loads the image from the file path as a bitmap straight into the child's thumbnail
        // view.
        Glide.with(mContext).asBitmap()
                .load(file.path)
                .into(iv_cleanVideoPhoto);

        String[] sizes = SizeUtils.splitSize(file.size);
        // The two parts from splitSize are joined with no separator.
        holder.setText(R.id.sizeTV, sizes[0] + sizes[1]);
        if (file.checked) {
            holder.setImageResource(R.id.checked, R.drawable.ic_circle_yes);
        } else {
            holder.setImageResource(R.id.checked, R.drawable.ic_circle_no);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file's size moves the group total up or down. allChecked is then true only
                // on an exact match with totalSize; with totalSize 400, clearing a 100-byte image
                // from a full group leaves 300 and clears allChecked.
                boolean isActivate = !file.checked;
                file.checked = isActivate;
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
                // The header is refreshed for its total and circle, then this child for its own
                // circle.
                int groupIndex = getPositionForGroupHeader(groupPosition);
                if (groupIndex >= 0) {
                    notifyItemChanged(groupIndex);
                }
                int childIndex = getPositionForChild(groupPosition, childPosition);
                if (childIndex >= 0) {
                    notifyItemChanged(childIndex);
                }
                if (listener != null) {
                    // The listener runs last, after the model and the rows already show the new
                    // state.
                    listener.onSearchFileChecked(file);
                }
            }
        });

    }
}
