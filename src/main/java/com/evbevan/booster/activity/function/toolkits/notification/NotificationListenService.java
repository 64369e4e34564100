/*
 * Listens to notifications posted by other apps. For the ones the user allows, it copies the
 * title, text, time, large icon and tap intent into a NotificationItem, removes the original from
 * the status bar, announces it on the EventBus and stores it in NotificationStore. After each
 * capture it rebuilds a single ongoing summary notification. That summary's custom view shows the
 * stored count and up to three app icons, and tapping it opens NotificationListActivity. Calls to
 * the posting callback are serialized on the service instance.
 */
package com.evbevan.booster.activity.function.toolkits.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import model.NotificationItem;
import model.NotificationInfo;

import com.evbevan.booster.R;

import util.SizeUtils;

import app.notification.NotificationStore;
import app.notification.NotificationPostedEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Objects;

public class NotificationListenService extends NotificationListenerService {
    /**
     * Returns the launcher icon of a package as a Bitmap, or null for a null package name or any
     * failure. An icon that is not a BitmapDrawable throws ClassCastException on the cast, and the
     * catch turns that into a null result, as it does for a package that is not installed.
     */
    public static Bitmap getAppIcon(Context context, String packageName) {
        if (packageName != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                BitmapDrawable bitmapDrawable = (BitmapDrawable) packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
                if (bitmapDrawable != null) {
                    return bitmapDrawable.getBitmap();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Rebuilds the summary from the current NotificationStore list, so it must run after the new
     * item has been added.
     */
    public final void showSummaryNotification() {
        // Channels exist only from API 26. Re-creating an existing channel is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("notification_info_protection", "Notification_INFO", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Notification_INFO_PROTECTION");
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.custom_notification_summary_bar);
        List<NotificationItem> list = NotificationStore.getInstance().items;
        // The count text is the full size of the store, not just the number of icons shown.
        remoteViews.setTextViewText(R.id.notification_desc_text, String.valueOf(list.size()));
        if (list.size() >= 1) {
            // Icons are taken from the first three stored items in list order. A slot whose icon
            // cannot be loaded is left as the layout defines it.
            Bitmap bitmap = getAppIcon(this, list.get(0).info.packageName);
            if (bitmap != null) {
                remoteViews.setImageViewBitmap(R.id.icon_1, bitmap);
            }
        }
        if (list.size() >= 2) {
            Bitmap bitmap = getAppIcon(this, list.get(1).info.packageName);
            if (bitmap != null) {
                remoteViews.setImageViewBitmap(R.id.icon_2, bitmap);
            }
        }
        if (list.size() >= 3) {
            Bitmap bitmap = getAppIcon(this, list.get(2).info.packageName);
            if (bitmap != null) {
                remoteViews.setImageViewBitmap(R.id.icon_3, bitmap);
            }
        }
        if (list.size() >= 4) {
            // The marker is never hidden again here, so it depends on the layout's default state.
            remoteViews.setViewVisibility(R.id.icon_more, View.VISIBLE);
        }
        Intent intent = new Intent(this, NotificationListActivity.class);
        // A new task is needed to start an activity from a service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", "notice");
        // Request code 15 keeps reusing the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 15, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel is off, and the channel id matches the channel created above. On API 26 and
        // later the channel's high importance governs; below that, PRIORITY_DEFAULT applies.
        Notification notification = new NotificationCompat.Builder(this, "notification_info_protection").setSmallIcon(R.mipmap.ic_launcher).setCustomContentView(remoteViews).setContentIntent(pendingIntent).setPriority(NotificationCompat.PRIORITY_DEFAULT).setAutoCancel(false).build();
        // An ongoing event, so the user cannot swipe the summary away. Fixed id 9999 replaces the
        // earlier summary instead of stacking a new one.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        NotificationManagerCompat.from(this).notify(9999, notification);
    }

    /**
     * Holding the service's monitor makes concurrent calls handle one notification at a time, so
     * store writes and summary rebuilds do not interleave.
     */
    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        super.onNotificationPosted(statusBarNotification);
        synchronized (this) {
            String packageName = statusBarNotification.getPackageName();
            boolean allowed = false;
            // Skips ongoing notifications, posts without a package name, and this app's own posts,
            // which include the summary from showSummaryNotification.
            if (!statusBarNotification.isOngoing() && !TextUtils.isEmpty(packageName) && !packageName.equals(getPackageName())) {
                Objects.requireNonNull(NotificationStore.getInstance());
                // SizeUtils must report both notification access and this package as allowed.
                // Otherwise the notification is left untouched.
                if (SizeUtils.isNotificationAccessEnabled(this) && SizeUtils.isAppNotificationAllowed(this, packageName)) {
                    allowed = true;
                }
                if (allowed) {
                    Notification notification = statusBarNotification.getNotification();
                    Bundle bundle = notification.extras;
                    if (bundle != null) {
                        String title = bundle.getCharSequence(NotificationCompat.EXTRA_TITLE, "").toString();
                        String text = bundle.getCharSequence(NotificationCompat.EXTRA_TEXT, "").toString();
                        bundle.getInt(NotificationCompat.EXTRA_SMALL_ICON);
                        // Only posts with both a non-empty title and non-empty text are captured.
                        // A missing extra reads as the empty default, so it fails this check.
                        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
                            try {
                                // The original is removed from the status bar before it is copied.
                                // If the system refuses with a SecurityException, the item is
                                // still captured.
                                cancelNotification(statusBarNotification.getKey());
                            } catch (SecurityException e) {
                                e.printStackTrace();
                            }
                            Bitmap largeIcon = notification.largeIcon;
                            NotificationInfo notificationInfo = new NotificationInfo();
                            notificationInfo.text = text;
                            long postedTime = notification.when;
                            // A missing or zero posting time is replaced by the current time, so
                            // the list adapter's relative age starts at just now.
                            if (postedTime <= 0) {
                                postedTime = System.currentTimeMillis();
                                notification.when = postedTime;
                            }
                            notificationInfo.time = postedTime;
                            notificationInfo.title = title;
                            notificationInfo.packageName = packageName;
                            NotificationItem notificationItem = new NotificationItem();
                            if (largeIcon != null) {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // PNG is lossless, so the quality argument of 100 is ignored. The
                                // list adapter later decodes these bytes.
                                largeIcon.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                notificationInfo.iconBytes = byteArrayOutputStream.toByteArray();
                            }
                            notificationItem.info = notificationInfo;
                            notificationItem.contentIntent = notification.contentIntent;
                            // Subscribers receive the event before the item is in the store. The
                            // store add must come before showSummaryNotification so that the count
                            // includes the new item.
                            EventBus.getDefault().post(new NotificationPostedEvent(notificationItem));
                            NotificationStore.getInstance().add(notificationItem);
                            showSummaryNotification();
                        }
                    }
                }
            }
        }
    }
}
