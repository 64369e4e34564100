/*
 * Logs an "open"/"adLeftApplication" analytics event with the placement id when the user leaves
 * the app during ad playback, provided a play callback exists.
 */
package app.ad;

import androidx.annotation.Nullable;

import app.ads2.AnalyticsTracker;

import com.vungle.warren.model.Placement;

import adview.AdView;

import events.AdEvents;

public class LeaveAppListener implements AdEvents.LeaveAppListenerContract {

    public final AdView.AdPlayListener callback;
    public final Placement placement;

    public LeaveAppListener(@Nullable AdView.AdPlayListener callback, @Nullable Placement placement) {
        this.callback = callback;
        this.placement = placement;
    }

    @Override
    public void onLeftApplication() {
        if (callback != null) {
            // A null placement gives a null id. The callback is then cast to AnalyticsTracker,
            // which throws ClassCastException if it is another type.
            String id = placement == null ? null : placement.id;
            ((AnalyticsTracker) callback).trackEvent("open", "adLeftApplication", id);
        }
    }

}
