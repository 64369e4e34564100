package com.evbevan.booster.notification;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.BatteryActivity;

import app.boost.FunPrefs;

/**
 * Home-screen widget with the battery level KeepService stored from the last battery broadcast; a
 * tap opens the battery saver.
 */
public class BatteryUseWidget extends AppWidgetProvider {

    /**
     * Reads the stored level, so the widget shows whatever KeepService last wrote.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        int level = FunPrefs.getInstance().readInt("batterynum");
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_battery_use);
        views.setTextViewText(R.id.widget_battery_text, level + "%");
        // The bar's maximum is 100, matching a percentage level.
        views.setProgressBar(R.id.widget_battery_progress, 100, level, false);
        // Each widget uses its own request code (11 to 14). FLAG_IMMUTABLE is needed on newer
        // Android versions, and FLAG_UPDATE_CURRENT reuses any existing intent.
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 14, new Intent(context, BatteryActivity.class),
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
