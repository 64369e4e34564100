/*
 * Forwards a tap on a sensitive-app row to the adapter's listener with the row's item, changing no
 * state itself; with no listener set the tap is ignored.
 */
package app.listeners;

import android.view.View;

import com.evbevan.booster.activity.function.toolkits.bean.SensitiveAppBean;
import com.evbevan.booster.adpater.SensitiveAdpater;

import app.callback.ItemClickListener;

public class SensitiveAppClickListener implements View.OnClickListener {
    public final SensitiveAdpater adapter;
    public final SensitiveAppBean item;

    public SensitiveAppClickListener(SensitiveAdpater adapter, SensitiveAppBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onSensitiveAppClick(item);
        }
    }
}
