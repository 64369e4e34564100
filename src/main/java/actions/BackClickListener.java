package actions;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen it is set on.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // One tap closes the screen; nothing is asked first.
        activity.finish();
    }
}
