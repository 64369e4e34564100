package com.evbevan.booster.notification;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.CpuActivity;

import app.boost.FunPrefs;

/**
 * Home-screen widget with the temperature KeepService stored from the last battery broadcast; a
 * tap opens the CPU cooler.
 */
public class CpuTemperatureWidget extends AppWidgetProvider {

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Shows the stored value as is, with no fresh reading.
        int temperature = FunPrefs.getInstance().readInt("cputemperaturenum");
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_cpu_temperature);
        views.setTextViewText(R.id.widget_temperature_text, temperature + "℃");
        // The bar's maximum is 100, and a ProgressBar clamps larger temperatures to full.
        views.setProgressBar(R.id.widget_temperature_progress, 100, temperature, false);
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 13, new Intent(context, CpuActivity.class),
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
