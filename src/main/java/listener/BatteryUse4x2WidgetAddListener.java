package listener;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;

import com.evbevan.booster.activity.WidgetsActivity;
import com.evbevan.booster.notification.BatteryUseWidget;

import callback.ConfirmCallback;

/**
 * Add button of the battery use widget (4x2): after the size dialog's confirm, asks the launcher to pin it.
 */
public class BatteryUse4x2WidgetAddListener implements View.OnClickListener {
    public final WidgetsActivity activity;

    public BatteryUse4x2WidgetAddListener(WidgetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Size 2 is the 4x2 choice; both battery sizes pin the same BatteryUseWidget provider.
        activity.showSizeDialog(2, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                AppWidgetManager manager = AppWidgetManager.getInstance(activity);
                // Launchers that cannot pin get no request, and the user is not told.
                if (manager.isRequestPinAppWidgetSupported()) {
                    // No extras and no success callback are passed, so nothing here learns whether
                    // the widget was added.
                    manager.requestPinAppWidget(new ComponentName(activity, BatteryUseWidget.class), null, null);
                }
            }
        });
    }
}
