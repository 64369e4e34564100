/*
 * Binds captured notifications to list rows: each row shows the title, the text, a relative age
 * worked out from the stored posting time, and an icon. The icon is decoded by Glide from stored
 * PNG bytes when there are any. Otherwise it is the drawable looked up by package name through
 * SizeUtils.
 */
package com.evbevan.booster.activity.function.toolkits.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import model.NotificationItem;
import model.NotificationInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbevan.booster.R;

import util.SizeUtils;

import java.util.List;

public class NotificationListAdapter extends BaseQuickAdapter<NotificationItem, BaseViewHolder> {
    /**
     * Used for every string resource lookup, for the Glide request and for the fallback icon
     * lookup in convert.
     */
    public final Context context;

    public NotificationListAdapter(Context context, List<NotificationItem> list) {
        super(R.layout.notification_list_item, list);
        this.context = context;
    }

    /**
     * Called for each visible row. A null item, or an item without info, returns before any text
     * or image is set.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NotificationItem notificationItem) {
        if (notificationItem == null) {
            return;
        }
        NotificationInfo notificationInfo = notificationItem.info;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.app_icon);
        if (notificationInfo == null) {
            return;
        }
        baseViewHolder.setText(R.id.title, notificationInfo.title);
        baseViewHolder.setText(R.id.content_text, notificationInfo.text);
        // Milliseconds since the notification's time. The thresholds below are strict, so exactly
        // 60000 ms still reads as just now. A time in the future gives a negative value, which
        // also falls through to just now.
        long elapsed = System.currentTimeMillis() - notificationInfo.time;
        String timeText;
        // Whole units are counted by integer division, and a count of exactly one picks the
        // singular string. For example, 90,000,000 ms gives days = 1 and the text "1 <day> <ago>",
        // while 200,000,000 ms gives days = 2 and uses the plural string.
        if (elapsed > 86400000) {
            long days = elapsed / 86400000;
            if (days > 1) {
                timeText = context.getString(R.string.time_days);
                // If the unit string resolves to empty, the row falls back to the just-now text
                // instead of showing a bare number.
                if (TextUtils.isEmpty(timeText)) {
                    timeText = context.getString(R.string.time_just_now);
                } else {
                    timeText = days + " " + timeText + " " + context.getString(R.string.time_ago);
                }
            } else {
                timeText = context.getString(R.string.time_day);
                if (TextUtils.isEmpty(timeText)) {
                    timeText = context.getString(R.string.time_just_now);
                } else {
                    timeText = days + " " + timeText + " " + context.getString(R.string.time_ago);
                }
            }
        } else if (elapsed > 3600000) {
            // Reached only below one day, so hours runs from 1 to 23. For example, 7,500,000 ms
            // gives 2 and picks the plural string.
            long hours = elapsed / 3600000;
            if (hours > 1) {
                timeText = context.getString(R.string.time_hours);
                if (TextUtils.isEmpty(timeText)) {
                    timeText = context.getString(R.string.time_just_now);
                } else {
                    timeText = hours + " " + timeText + " " + context.getString(R.string.time_ago);
                }
            } else {
                timeText = context.getString(R.string.time_hour);
                if (TextUtils.isEmpty(timeText)) {
                    timeText = context.getString(R.string.time_just_now);
                } else {
                    timeText = hours + " " + timeText + " " + context.getString(R.string.time_ago);
                }
            }
        } else if (elapsed > 60000) {
            // Reached only below one hour, so minutes runs from 1 to 59.
            long minutes = elapsed / 60000;
            if (minutes > 1) {
                timeText = context.getString(R.string.time_minutes);
                if (TextUtils.isEmpty(timeText)) {
                    timeText = context.getString(R.string.time_just_now);
                } else {
                    timeText = minutes + " " + timeText + " " + context.getString(R.string.time_ago);
                }
            } else {
                timeText = context.getString(R.string.time_minute);
                if (TextUtils.isEmpty(timeText)) {
                    timeText = context.getString(R.string.time_just_now);
                } else {
                    timeText = minutes + " " + timeText + " " + context.getString(R.string.time_ago);
                }
            }
        } else {
            timeText = context.getString(R.string.time_just_now);
        }
        baseViewHolder.setText(R.id.time, timeText);
        // The stored bytes come from the notification's large icon. Items posted without one show
        // the package's app drawable instead.
        if (notificationInfo.iconBytes != null) {
            // Glide decodes the byte array straight into a Bitmap. With no disk or memory cache
            // set below, every bind decodes the bytes afresh.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap().load(notificationInfo.iconBytes);
            // Apply default request options unless the builder already has them set
            if (!requestBuilder.isDiskCacheStrategySet()) {
                requestBuilder = requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
            }
            if (!requestBuilder.isSkipMemoryCacheSet()) {
                requestBuilder = requestBuilder.apply(RequestOptions.skipMemoryCacheOf(true));
            }
            requestBuilder.into(imageView);
        } else {
            baseViewHolder.setImageDrawable(R.id.app_icon, SizeUtils.getAppDrawable(this.context, notificationInfo.packageName));
        }
    }
}
