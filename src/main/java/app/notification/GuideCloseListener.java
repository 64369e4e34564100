/*
 * Click handler that closes the guide dialog by finishing the GuideDialogActivity it was created
 * for.
 */
package app.notification;

import android.view.View;

import com.evbevan.booster.activity.function.toolkits.notification.GuideDialogActivity;

public final class GuideCloseListener implements View.OnClickListener {
    public final GuideDialogActivity activity;

    public GuideCloseListener(final GuideDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
