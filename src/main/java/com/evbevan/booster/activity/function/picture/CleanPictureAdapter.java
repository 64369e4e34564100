package com.evbevan.booster.activity.function.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;
import com.evbevan.booster.tools.ui.ImageViewRoundOval;

import util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.picture.FileScanner;

import app.boost.ResourceUtils;

import listener.CleanVideoListener;

/**
 * 清理图片adapter
 */
public class CleanPictureAdapter extends GroupedRecyclerViewAdapter {

    public Context context;
    /**
     * Each element becomes its own group with exactly one child cell, so the group position
     * doubles as the index into this list.
     */
    public List<PictureInfo> pictures = new ArrayList<>();

    public int imageSize = 0;

    /**
     * Copies into the existing list rather than keeping the caller's list, so later changes to the
     * argument do not reach the adapter until this is called again; then refreshes the whole list.
     */
    public void setPictures(List<PictureInfo> pictureInfos) {
        pictures.clear();
        pictures.addAll(pictureInfos);
        u();
    }

    public CleanPictureAdapter(Context context) {
        super(context);
        this.context = context;
        // 屏幕宽度减去边距后四等分
        int imageSizeWeight = (SizeUtils.getScreenWidthDp(context) - 40 - 15) / 4;
        imageSize = SizeUtils.dp2px(this.context, imageSizeWeight);
    }

    @Override
    public int i() {
        return pictures.size();
    }

    @Override
    public int f(int groupPosition) {
        return 1;
    }

    @Override
    public boolean q(int groupPosition) {
        return false;
    }

    @Override
    public boolean p(int groupPosition) {
        return false;
    }

    @Override
    public int k(int groupPosition) {
        return 0;
    }

    @Override
    public int g(int groupPosition) {
        return 0;
    }

    @Override
    public void w(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void x(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void v(BaseViewHolder holder, int groupPosition, int childPosition) {
        PictureInfo info = pictures.get(groupPosition);

        // While a group is still loading, the view 2131296962 is shown and the count and
        // 2131296680 views stay hidden until loaded is true.
        if (info.loaded) {
            holder.g(2131296962, View.GONE);
            holder.g(2131296951, View.VISIBLE);
            holder.g(2131296680, View.VISIBLE);
        } else {
            holder.g(2131296962, View.VISIBLE);
            holder.g(2131296951, View.GONE);
            holder.g(2131296680, View.GONE);
        }

        final String countTitle = ResourceUtils.getString(2131821101);
        // With no files the thumbnail row and size line are hidden and the count reads zero.
        if (info.images.isEmpty()) {
            holder.g(2131296957, View.GONE);
            holder.g(2131296958, View.GONE);
            holder.f(2131296951, String.format(countTitle, 0));
        } else {
            holder.g(2131296957, View.VISIBLE);
            // All four thumbnail slots are reset to INVISIBLE first, because recycled holders may
            // still show slots from a group with more files; getThumbView makes each filled slot
            // visible again.
            holder.g(2131296953, View.INVISIBLE);
            holder.g(2131296954, View.INVISIBLE);
            holder.g(2131296955, View.INVISIBLE);
            holder.g(2131296956, View.INVISIBLE);
            holder.g(2131296958, View.VISIBLE);
            holder.f(2131296951, String.format(countTitle, info.images.size()));

            // Only the first four files get a thumbnail, since there are four slots; later indices
            // fall through every branch.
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

        final String sizeText = ResourceUtils.getString(2131821073);
        // formatSize returns the number and the unit as two entries, which are joined with no
        // space.
        String[] title = SizeUtils.formatSize(info.totalSize);
        holder.f(2131296958, String.format(sizeText, title[0]+title[1]));
        holder.f(2131296959, info.name);

        int type = info.type;
        // Type 4 and any other value clear the icon, so a recycled holder keeps no icon from its
        // last bind.
        if (type == 0) {
            holder.d(2131296952, 2131624025);
        } else if (type == 1) {
            holder.d(2131296952, 2131623980);
        } else if (type == 2) {
            holder.d(2131296952, 2131624017);
        } else if (type == 3) {
            holder.d(2131296952, 2131624012);
        } else if (type == 5) {
            holder.d(2131296952, 2131623994);
        } else {
            holder.d(2131296952, 0);
        }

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
     * Index must be 0 to 3; any other value leaves imageView null and the next line throws.
     */
    public ImageView getThumbView(BaseViewHolder holder, int index) {
        ImageViewRoundOval imageView = null;
        if (index == 0) {
            imageView = (ImageViewRoundOval) holder.itemView.findViewById(2131296953);
        } else if (index == 1) {
            imageView = (ImageViewRoundOval) holder.itemView.findViewById(2131296954);
        } else if (index == 2) {
            imageView = (ImageViewRoundOval) holder.itemView.findViewById(2131296955);
        } else if (index == 3) {
            imageView = (ImageViewRoundOval) holder.itemView.findViewById(2131296956);
        }

        imageView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // Forces a square of imageSize pixels on each bind so all four slots line up.
        lp.width = lp.height = imageSize;
        imageView.setLayoutParams(lp);
        imageView.setRoundRadius(SizeUtils.dp2px(context, 8));

        return imageView;
    }

    @Override
    public int c(int viewType) {
        return 2131493007;
    }


    public CleanVideoListener clickListener;

}
