/*
 * Shows video files in date groups: each AppGroup becomes one header row (its date, selected size
 * and a select-all mark) followed by one row per file (a video frame, the file size and a check
 * mark). setData fills the shared groups list, which every count and bind method reads. Tapping a
 * file row, or a header's select-all area through toggleGroup, changes the checked flags and the
 * group's selectedSize and allChecked. It then redraws the affected rows and reports to the
 * optional listener. Tapping a header's expand area flips collapsed, which hides or shows that
 * group's file rows.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;

import util.SizeUtils;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import listener.ListEventListener;

import locale.ContextWrapperHelper;

import model.AppGroup;

public class CleanVideoAdapter extends GroupedRecyclerViewAdapter {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Public and read by every count and bind method; setData changes its contents in place rather
     * than swapping the list.
     */
    public List<AppGroup> groups= new ArrayList<>();
    /**
     * Header dates show as abbreviated month and day, in the locale ContextWrapperHelper gives
     * when the adapter is created.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", ContextWrapperHelper.getLocale());
    /**
     * May stay null; both click paths check it before calling.
     */
    public ListEventListener listener;

    public CleanVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group keeps its files but reports no child rows, so only its header is laid
        // out.
        AppGroup group = groups.get(groupPosition);
        if (group.collapsed) {
            return 0;
        }
        return group.files.size();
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
    public int getFooterLayout(int viewType) {
        return DEFAULT_TYPE;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_clean_module_video_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_clean_module_video_bottom;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        SearchForFileBean bean = groups.get(groupPosition).files.get(childPosition);
        ImageView imageView = (ImageView) holder.get(R.id.image);

        // These options make Glide's video decoder pick one frame, so a video path decodes to a
        // single bitmap.
        RequestOptions options = new RequestOptions().set(VideoDecoder.TARGET_FRAME, 1L).set(VideoDecoder.FRAME_OPTION, 3);
        // The transformation returns the decoded bitmap unchanged.
        options.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

            }

            @NonNull
            @Override
            public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
        });

        // Any exception from the file check or the load request is printed, and the row still gets
        // its size and check mark below.
        try {
            File file = new File(bean.path);
            // Missing files get no load call; their row's image is cleared instead, so a
            // recycled row does not keep the image it last showed.
            if (file.exists()) {
                Glide.with(mContext).asBitmap().load(file.getAbsolutePath()).apply(options).into(imageView);
            } else {
                Glide.with(mContext).clear(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The size text joins the first two parts returned by formatSize, with nothing between
        // them.
        String[] fileSize = SizeUtils.formatSize(bean.size);
        holder.setText(R.id.tv_content, fileSize[0] + fileSize[1]);

        if (bean.checked) {
            holder.setImageResource(R.id.image_select, R.drawable.ic_baseline_check_circle_yellow_24);
        } else {
            holder.setImageResource(R.id.image_select, R.drawable.baseline_radio_button_unchecked_white_24);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag and adding or taking away this file's size keeps selectedSize
                // equal to the sum of checked sizes. For example, with files of 100 and 200 and
                // totalSize 300, checking both gives 300 and sets allChecked; unchecking the 100
                // file drops it to 200 and clears allChecked.
                bean.checked = !bean.checked;
                AppGroup group = groups.get(groupPosition);
                if (bean.checked) {
                    group.selectedSize += bean.size;
                } else {
                    group.selectedSize -= bean.size;
                }

                if (group.selectedSize == group.totalSize) {
                    group.allChecked = true;
                } else {
                    group.allChecked = false;
                }

                // The header is redrawn because its mark and size text depend on selectedSize, and
                // this row is redrawn for its mark; a negative position is skipped.
                int pos = getPositionForGroupHeader(groupPosition);
                if (pos >= 0) {
                    notifyItemChanged(pos);
                }
                pos = getPositionForChild(groupPosition, childPosition);
                if (pos >= 0) {
                    notifyItemChanged(pos);
                }
                ListEventListener listener = CleanVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onItemSelected(bean);
                }
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        AppGroup group = groups.get(groupPosition);
        // The mark shows if allChecked is set or the selected size equals the total, so a group
        // with totalSize 0 and nothing selected also shows as checked.
        if (group.allChecked || group.selectedSize == group.totalSize) {
            holder.setImageResource(R.id.image_select, R.drawable.ic_baseline_check_circle_yellow_24);
        } else {
            holder.setImageResource(R.id.image_select, R.drawable.baseline_radio_button_unchecked_white_24);
        }

        holder.setText(R.id.tv_date, dateFormat.format(new Date(group.time)));
        // The header shows the group's selected size, not its total.
        String[] fileSize = SizeUtils.formatSize(group.selectedSize);
        holder.setText(R.id.tv_content, fileSize[0] + fileSize[1]);


        final ViewGroup expand = holder.get(R.id.expand);
        expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collapsed is flipped before the library is told, and getChildrenCount reads it
                // to report either 0 or the file count.
                group.collapsed = !group.collapsed;
                if (group.collapsed) {
                    notifyChildrenRemoved(groupPosition);
                } else {
                    notifyChildrenInserted(groupPosition);
                }
            }
        });

        final ViewGroup selectAll = holder.get(R.id.select_all_layout);
        selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleGroup(group, groupPosition);
            }
        });
    }

    /**
     * Checks every file if allChecked was false and unchecks every file otherwise, rebuilding
     * selectedSize from zero as the sum of checked sizes. The listener is called after allChecked
     * is set but before the files and selectedSize change, so it sees selectedSize as 0. Each
     * child row is redrawn, then the header.
     */
    public final void toggleGroup(AppGroup group, int groupPosition) {
        boolean selected = !group.allChecked;
        group.allChecked = selected;
        group.selectedSize = 0;
        if (null != listener) {
            listener.onGroupSelected(groupPosition);
        }
        List<SearchForFileBean> files = group.files;
        for (int i = 0; i < files.size(); i++) {
            SearchForFileBean file = files.get(i);
            file.checked = selected;
            if (selected) {
                group.selectedSize += file.size;
            }

            int pos = getPositionForChild(groupPosition, i);
            if (pos >= 0) {
                notifyItemChanged(pos);
            }
        }

        int pos = getPositionForGroupHeader(groupPosition);
        if (pos >= 0) {
            notifyItemChanged(pos);
        }
    }

    /**
     * Copies the given groups into the adapter's own list, then refreshes the whole adapter.
     */
    public void setData(List<AppGroup> data) {
        groups.clear();
        groups.addAll(data);
        notifyDataChanged();
    }
}
