/*
 * Shows picture groups as rows of a grouped list, one group per PictureInfo, each with a single
 * child row and no headers or footers. setPictures replaces the group list and refreshes the whole
 * adapter. Each bind fills its row from one PictureInfo: a loading indicator or the count, up to
 * four rounded thumbnails, the formatted total size, the title and a type icon. The thumbnail side
 * is worked out once in the constructor as imageSize, and getThumbView applies it to each slot it
 * returns. Tapping a row hands its PictureInfo to clickListener when one is set.
 */
package com.evbevan.booster.activity.function.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;
import com.evbevan.booster.tools.ui.ImageViewRoundOval;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.picture.FileScanner;

import app.boost.ResourceUtils;

import listener.ListEventListener;

/**
 * 清理图片adapter
 */
public class CleanPictureAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Set by the constructor and used for thumbnail loading and dp conversion during binds.
     */
    public Context context;
    /**
     * Backing list of groups, where group N is pictures.get(N); replace it through setPictures so
     * the list redraws.
     */
    public List<PictureInfo> pictures = new ArrayList<>();

    /**
     * Side length in pixels applied to every thumbnail slot by getThumbView.
     */
    public int imageSize = 0;

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until setPictures is called again.
     */
    public void setPictures(List<PictureInfo> pictureInfos) {
        pictures.clear();
        pictures.addAll(pictureInfos);
        notifyDataChanged();
    }

    public CleanPictureAdapter(Context context) {
        super(context);
        this.context = context;
        // 屏幕宽度减去边距后四等分
        int imageSizeWeight = (SizeUtils.getScreenWidthDp(context) - 40 - 15) / 4;
        // For a 360 dp wide screen the line above gives (360 - 40 - 15) / 4 = 305 / 4 = 76 dp
        // after integer division, which this converts to pixels.
        imageSize = SizeUtils.dp2px(this.context, imageSizeWeight);
    }

    @Override
    public int getGroupCount() {
        // Because getChildrenCount is fixed at 1 and there are no headers or footers, each group
        // is exactly one row.
        return pictures.size();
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

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The click listener at the end of this bind captures this instance.
        PictureInfo info = pictures.get(groupPosition);

        // While a group is still loading, the view R.id.pic_loading is shown and the count and
        // R.id.group_content views stay hidden until loaded is true.
        if (info.loaded) {
            holder.setVisible(R.id.pic_loading, View.GONE);
            holder.setVisible(R.id.pic_count, View.VISIBLE);
            holder.setVisible(R.id.group_content, View.VISIBLE);
        } else {
            holder.setVisible(R.id.pic_loading, View.VISIBLE);
            holder.setVisible(R.id.pic_count, View.GONE);
            holder.setVisible(R.id.group_content, View.GONE);
        }

        // The sheet string is formatted with the image count, which is 0 when the group has no
        // images.
        final String countTitle = ResourceUtils.getString(R.string.sheet);
        if (info.images.isEmpty()) {
            holder.setVisible(R.id.pic_thumbs, View.GONE);
            holder.setVisible(R.id.pic_size, View.GONE);
            holder.setText(R.id.pic_count, String.format(countTitle, 0));
        } else {
            holder.setVisible(R.id.pic_thumbs, View.VISIBLE);
            // All four slots are hidden first but keep their space, and getThumbView makes visible
            // only the slots it fills. A group with two images therefore shows slots one and two
            // and leaves three and four blank, even in a recycled holder.
            holder.setVisible(R.id.pic_thumb_one, View.INVISIBLE);
            holder.setVisible(R.id.pic_thumb_two, View.INVISIBLE);
            holder.setVisible(R.id.pic_thumb_three, View.INVISIBLE);
            holder.setVisible(R.id.pic_thumb_four, View.INVISIBLE);
            holder.setVisible(R.id.pic_size, View.VISIBLE);
            holder.setText(R.id.pic_count, String.format(countTitle, info.images.size()));

            // Only indices 0 to 3 load a thumbnail, one per slot, so a group of ten images loads
            // four while the count above still reads ten.
            for (int i = 0; i < info.images.size(); i++) {
                if (i == 0) {
                    Bitmap bitmap = FileScanner.getThumbnail(context, info.images.get(i));
                    getThumbView(holder, i).setImageBitmap(bitmap);
                } else if (i == 1) {
                    Bitmap bitmap = FileScanner.getThumbnail(context, info.images.get(i));
                    getThumbView(holder, i).setImageBitmap(bitmap);
                } else if (i == 2) {
                    Bitmap bitmap = FileScanner.getThumbnail(context, info.images.get(i));
                    getThumbView(holder, i).setImageBitmap(bitmap);
                } else if (i == 3) {
                    Bitmap bitmap = FileScanner.getThumbnail(context, info.images.get(i));
                    getThumbView(holder, i).setImageBitmap(bitmap);
                }
            }
        }

        final String sizeText = ResourceUtils.getString(R.string.priture_clean_info);
        // The first two elements of the formatSize result are joined into the size text, which is
        // set even when the view is hidden for an empty group.
        String[] sizes = SizeUtils.formatSize(info.totalSize);
        holder.setText(R.id.pic_size, String.format(sizeText, sizes[0]+sizes[1]));
        holder.setText(R.id.pic_title, info.name);

        // Type values 0, 1, 2, 3 and 5 each map to their own icon.
        int type = info.type;
        // Type 4 and any other value clear the icon, so a recycled holder keeps no icon from its
        // last bind.
        if (type == 0) {
            holder.setImageResource(R.id.pic_icon, R.mipmap.ic_pic_type_0);
        } else if (type == 1) {
            holder.setImageResource(R.id.pic_icon, R.mipmap.ic_pic_type_1);
        } else if (type == 2) {
            holder.setImageResource(R.id.pic_icon, R.mipmap.ic_pic_type_2);
        } else if (type == 3) {
            holder.setImageResource(R.id.pic_icon, R.mipmap.ic_pic_type_3);
        } else if (type == 5) {
            holder.setImageResource(R.id.pic_icon, R.mipmap.ic_pic_type_5);
        } else {
            holder.setImageResource(R.id.pic_icon, 0);
        }

        // A new listener is set on every bind, so a recycled row reports the PictureInfo it was
        // last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPictureClick(info);
                }
            }
        });
    }

    /**
     * Looks up the thumbnail view for slot index 0 to 3, makes it visible, forces it to an
     * imageSize square and rounds its corners by 8 dp before returning it.
     */
    public ImageView getThumbView(BaseViewHolder holder, int index) {
        ImageViewRoundOval imageView = null;
        if (index == 0) {
            imageView = (ImageViewRoundOval) holder.itemView.findViewById(R.id.pic_thumb_one);
        } else if (index == 1) {
            imageView = (ImageViewRoundOval) holder.itemView.findViewById(R.id.pic_thumb_two);
        } else if (index == 2) {
            imageView = (ImageViewRoundOval) holder.itemView.findViewById(R.id.pic_thumb_three);
        } else if (index == 3) {
            imageView = (ImageViewRoundOval) holder.itemView.findViewById(R.id.pic_thumb_four);
        }

        imageView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = lp.height = imageSize;
        imageView.setLayoutParams(lp);
        imageView.setRoundRadius(SizeUtils.dp2px(context, 8));

        return imageView;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_picture;
    }


    /**
     * Receives onPictureClick for tapped rows; while it is null, taps do nothing.
     */
    public ListEventListener clickListener;

}
