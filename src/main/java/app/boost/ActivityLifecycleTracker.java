/*
 * Keeps the shared activity list in SystemUtil ordered so the most recently resumed activity is
 * last. Created activities are appended, a resumed one is moved to the end, and a destroyed one is
 * dropped. It takes effect once registered as the application's lifecycle callbacks, and the other
 * callbacks do nothing.
 */
package app.boost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final SystemUtil holder;

    public void onActivityStarted(@NonNull Activity activity) {
    }

    public void onActivityStopped(@NonNull Activity activity) {
    }

    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    public ActivityLifecycleTracker(SystemUtil holder) {
        this.holder = holder;
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        this.holder.activities.addLast(activity);
        activity.getClass().getSimpleName();
    }

    public void onActivityResumed(@NonNull Activity activity) {
        // Removing before re-adding keeps one entry per activity, even though onActivityCreated
        // already appended it.
        this.holder.activities.remove(activity);
        this.holder.activities.addLast(activity);
    }

    public void onActivityPaused(@NonNull Activity activity) {
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        this.holder.activities.remove(activity);
        activity.getClass().getSimpleName();
    }
}
