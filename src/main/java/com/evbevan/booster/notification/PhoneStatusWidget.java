package com.evbevan.booster.notification;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.PhoneBoostActivity;

import app.boost.FileUtils;

/**
 * Home-screen widget with the memory and storage use; a tap opens phone boost.
 */
public class PhoneStatusWidget extends AppWidgetProvider {

    /**
     * Memory and storage are read fresh on each update. Storage uses the same calculation as
     * StorageUseWidget.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        int ram = FileUtils.getMemoryUsagePercent(context);
        int storage = StorageUseWidget.usedPercent();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_phone_status);
        views.setTextViewText(R.id.widget_ram_text, ram + "%");
        views.setProgressBar(R.id.widget_ram_progress, 100, ram, false);
        views.setTextViewText(R.id.widget_storage_text, storage + "%");
        views.setProgressBar(R.id.widget_storage_progress, 100, storage, false);
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 11, new Intent(context, PhoneBoostActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Called with every instance of this widget. Each one is filled the same way.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
