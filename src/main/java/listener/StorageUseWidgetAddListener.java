package listener;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;

import com.evbevan.booster.activity.WidgetsActivity;
import com.evbevan.booster.notification.StorageUseWidget;

import callback.ConfirmCallback;

/**
 * Add button of the storage use widget (4x2): after the size dialog's confirm, asks the launcher to pin it.
 */
public class StorageUseWidgetAddListener implements View.OnClickListener {
    public final WidgetsActivity activity;

    public StorageUseWidgetAddListener(WidgetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Size 2 is the 4x2 choice. The pin request is made only after the dialog is confirmed.
        activity.showSizeDialog(2, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                AppWidgetManager manager = AppWidgetManager.getInstance(activity);
                // Launchers that cannot pin get no request, and the user is not told.
                if (manager.isRequestPinAppWidgetSupported()) {
                    // No extras and no success callback are passed, so nothing here learns whether
                    // the widget was added.
                    manager.requestPinAppWidget(new ComponentName(activity, StorageUseWidget.class), null, null);
                }
            }
        });
    }
}
