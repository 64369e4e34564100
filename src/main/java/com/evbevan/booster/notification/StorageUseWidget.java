package com.evbevan.booster.notification;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.widget.RemoteViews;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.appclean.CleanActivity;

/**
 * Home-screen widget with the used share of the internal storage; a tap opens junk clean.
 */
public class StorageUseWidget extends AppWidgetProvider {

    /**
     * Measures the data partition. Integer division rounds down: 99.9 percent used shows 99.
     */
    public static int usedPercent() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long total = statFs.getTotalBytes();
        // Guards the division below when the file system reports no size.
        if (total <= 0) {
            return 0;
        }
        // Multiplies in long before dividing, so large byte counts neither overflow nor truncate
        // to 0. Example: 64 GB total with 16 GB free gives 75.
        return (int) ((total - statFs.getAvailableBytes()) * 100 / total);
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        int used = usedPercent();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_storage_use);
        views.setTextViewText(R.id.widget_storage_text, used + "%");
        views.setProgressBar(R.id.widget_storage_progress, 100, used, false);
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 12, new Intent(context, CleanActivity.class),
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
