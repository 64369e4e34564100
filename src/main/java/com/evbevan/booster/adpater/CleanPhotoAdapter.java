/*
 * Shows PhotoGroup entries as groups of photo cells, each group with a header and one child for
 * each FileItem in its items list, with no collapsing and no footer. On narrow screens the
 * constructor fixes a square cell width that each child bind applies. Selection is kept in each
 * item's checked flag and in each group's allChecked flag and its byte total selected. A header
 * click sets or clears every photo in the group, and a child click toggles one photo. Both refresh
 * the affected rows and report to the optional ListEventListener. setItems replaces the groups and
 * redraws everything.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import model.FileItem;

import model.PhotoGroup;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evbevan.booster.R;

import util.SizeUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.picture.FileScanner;

import com.bumptech.glide.request.RequestOptions;

import listener.ListEventListener;

import locale.ContextWrapperHelper;

/**
 * Grouped photo grid. The header selection total is in bytes, from the header and from a single
 * photo click.
 */
public class CleanPhotoAdapter extends GroupedRecyclerViewAdapter {

    public static final int CHILD_TYPE = 0;
    public ListEventListener listener;
    public SimpleDateFormat dayFormat = new SimpleDateFormat("MMM d", ContextWrapperHelper.getLocale());
    public List<PhotoGroup> groups = new ArrayList<>();
    /**
     * Cell side length in dp. It stays 0 on wider screens, and then child cells keep the size
     * their layout gives.
     */
    public float columnWidth;

    public CleanPhotoAdapter(Context context) {
        super(context);
        // Worked case: a 280dp screen gives 240, which passes the check; 240 minus 15 is 225, and
        // 225 divided by 3 in integer math gives a columnWidth of 75.
        int width = SizeUtils.getScreenWidthDp(context) - 40;
        // on narrow screens fit three cells per row
        if (252 >= width) {
            width -= 15;
            columnWidth = width / 3;
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Groups cannot be collapsed here, so each group always shows all of its items.
        return groups.get(groupPosition).items.size();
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
        return R.layout.list_item_cleanphoto_child;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.list_item_cleanphoto_header;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        final PhotoGroup group = groups.get(groupPosition);
        final ImageView iv_selectStatus = (ImageView) holder.get(R.id.checked);
        // Either allChecked or a selected total equal to totalSize shows the filled circle; both
        // totals at zero count as equal.
        if (group.allChecked || group.totalSize == group.selected) {
            iv_selectStatus.setImageResource(R.drawable.ic_circle_yes);
        } else {
            iv_selectStatus.setImageResource(R.drawable.ic_circle_no);
        }
        holder.setText(R.id.tv_photo_date, dayFormat.format(new Date(group.time)));
        String[] sizes = SizeUtils.splitSize(group.selected);
        holder.setText(R.id.start_date, sizes[0] + sizes[1]);

        final View cl_checkLayout = holder.get(R.id.cl_checkLayout);
        cl_checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips allChecked and resets selected to zero. onGroupChecked fires before any
                // photo changes. Selecting then adds each photo's size, so photos of 1000 and 3000
                // bytes give 4000, while clearing leaves 0.
                boolean selected = !group.allChecked;
                group.allChecked = selected;
                group.selected = 0L;
                if (listener != null) {
                    listener.onGroupChecked(groupPosition);
                }
                List<FileItem> photos = group.items;

                // A group with no photos has its header hidden instead of walking an empty loop.
                if (photos.isEmpty()) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    for (int j = 0; j < photos.size(); j++) {
                        FileItem fileItem = photos.get(j);
                        fileItem.checked = selected;
                        if (selected) {
                            group.selected += fileItem.size;
                        }
                        int childPosition = getPositionForChild(groupPosition, j);
                        if (childPosition >= 0) {
                            notifyItemChanged(childPosition);
                        }
                    }
                }
                int position = getPositionForGroupHeader(groupPosition);
                if (position >= 0) {
                    notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public int getFooterLayout(int viewType) {
        return CHILD_TYPE;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // Only when the narrow-screen width was set, each cell is made square at that width,
        // converted from dp to pixels.
        if (columnWidth != 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(mContext, (int) columnWidth);
            layoutParams.height = SizeUtils.dp2px(mContext, (int) columnWidth);
            holder.itemView.setLayoutParams(layoutParams);
        }

        final PhotoGroup group = groups.get(groupPosition);
        final FileItem file = group.items.get(childPosition);
        ImageView iv_cleanpicPhoto = (ImageView) holder.get(R.id.cl_cleanPicPhotoIv);

        // The thumbnail bitmap comes from FileScanner during the bind call and is then handed to
        // Glide, with disk caching for every source.
        Bitmap bitmap = FileScanner.getThumbnail(mContext, file);
        Glide.with(mContext).asBitmap()
                .load(bitmap)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(iv_cleanpicPhoto);
        String[] sizes = SizeUtils.splitSize(file.size);

        holder.setText(R.id.cl_sizeTV, sizes[0] + sizes[1]);

        if (file.checked) {
            holder.setImageResource(R.id.cl_videoSelected, R.drawable.ic_circle_yes);
        } else {
            holder.setImageResource(R.id.cl_videoSelected, R.drawable.ic_circle_no);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the group total by this photo's size. allChecked is set when the total
                // reaches or passes totalSize, so with totalSize 4000, selecting a 1000-byte photo
                // at 3000 sets it.
                boolean checked = !file.checked;
                file.checked = checked;
                PhotoGroup clickedGroup = groups.get(groupPosition);
                if (checked) {
                    clickedGroup.selected += file.size;
                } else {
                    clickedGroup.selected -= file.size;
                }
                if (clickedGroup.selected >= clickedGroup.totalSize) {
                    clickedGroup.allChecked = true;
                } else {
                    clickedGroup.allChecked = false;
                }
                // The header row is refreshed for its new total, and this cell for its circle,
                // before the listener gets onPhotoChecked.
                int groupIndex = getPositionForGroupHeader(groupPosition);
                if (groupIndex >= 0) {
                    notifyItemChanged(groupIndex);
                }
                int childIndex = getPositionForChild(groupPosition, childPosition);
                if (childIndex >= 0) {
                    notifyItemChanged(childIndex);
                }
                if (listener != null) {
                    listener.onPhotoChecked(file);
                }
            }
        });
    }


    /**
     * Copies the given groups into the adapter's own list, then refreshes the whole adapter
     * through notifyDataChanged().
     */
    public void setItems(List<PhotoGroup> items) {
        groups.clear();
        groups.addAll(items);
        notifyDataChanged();
    }
}
