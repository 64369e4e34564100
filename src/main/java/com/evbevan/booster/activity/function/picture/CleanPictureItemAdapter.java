/*
 * Shows one picture group's files as a grid of square thumbnails, with each file as its own group
 * holding a single child and no headers or footers. Each bind loads the file's thumbnail into an
 * imageSize square through Glide, shows the formatted size, and draws a checked or unchecked
 * circle. A tap flips FileItem.checked, refreshes that cell and reports the file to
 * selectListener.
 */
package com.evbevan.booster.activity.function.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import model.FileItem;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evbevan.booster.R;
import com.evbevan.booster.tools.ui.ImageViewRoundOval;

import util.SizeUtils;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import app.picture.FileScanner;

import com.bumptech.glide.request.RequestOptions;

import listener.ListEventListener;

public class CleanPictureItemAdapter extends GroupedRecyclerViewAdapter {

    public final static int headerType = 0;

    public Context context;
    public int imageSize = 0;

    /**
     * Files shown, one per group; the owning screen fills this list and calls notifyDataChanged.
     */
    public List<FileItem> items = new ArrayList<>();
    public CleanPictureItemAdapter(Context context) {
        super(context);
        this.context = context;
        // 屏幕宽度减去边距后三等分
        int imageSizeWeight = (SizeUtils.getScreenWidthDp(context) - 40 - 16) / 3;
        // For a 360 dp screen the line above gives (360 - 40 - 16) / 3 = 304 / 3 = 101 dp after
        // integer division, which this converts to pixels.
        imageSize = SizeUtils.dp2px(this.context, imageSizeWeight);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /**
     * position is the group index into items; childPosition is always 0 because each group has
     * one child.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int position, int childPosition) {
        FileItem item = items.get(position);
        // The thumbnail is fetched synchronously during the bind and handed to Glide as an already
        // loaded bitmap.
        Bitmap bitmap = FileScanner.getThumbnail(context, item);
        ImageViewRoundOval iconView = (ImageViewRoundOval) holder.itemView.findViewById(R.id.icon_view);
        ViewGroup.LayoutParams lp = iconView.getLayoutParams();
        lp.width = lp.height = imageSize;
        iconView.setLayoutParams(lp);
        iconView.setRoundRadius(SizeUtils.dp2px(context, 8));
        Glide.with(context).asBitmap()
                .load(bitmap)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(iconView);

        String[] sizes = SizeUtils.formatSize(item.size);
        holder.setText(R.id.size_title, sizes[0]+sizes[1]);
        if (item.checked) {
            holder.setImageResource(R.id.is_select, R.drawable.ic_circle_yes);
        } else {
            holder.setImageResource(R.id.is_select, R.drawable.ic_circle_no);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换选中状态并刷新对应位置
                item.checked = !item.checked;

                // The flag is flipped on the shared FileItem itself, so it survives rebinds. The
                // header refresh is skipped when the lookup returns a negative position.
                int header = getPositionForGroupHeader(position);
                if (header >= 0) {
                    notifyItemChanged(header);
                }

                // Rebinding the child position redraws the circle from the new checked flag.
                int index = getPositionForChild(position, childPosition);
                if (index >= 0) {
                    notifyItemChanged(index);
                }

                // Called after the flip, so the listener sees the new checked state.
                if (selectListener != null) {
                    selectListener.onItemSelected(item);
                }
            }
        });
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.list_item_cleanphoto_child;
    }

    /**
     * Receives onItemSelected after every toggle; while it is null, a tap only changes the flag
     * and the circle.
     */
    public ListEventListener selectListener;
}
