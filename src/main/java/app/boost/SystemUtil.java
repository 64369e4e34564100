/*
 * Lazily created process-wide holder for the Application and for the activity list that
 * ActivityLifecycleTracker keeps ordered by last resume. getInstance creates it on first call
 * under a class lock.
 */
package app.boost;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;

public class SystemUtil {
    public static final String TAG = "h";
    public static SystemUtil holder;
    public Application application;
    public LinkedList<Activity> activities = new LinkedList<>();

    public static SystemUtil getInstance() {
        if (holder == null) {
            synchronized (SystemUtil.class) {
                if (holder == null) {
                    holder = new SystemUtil();
                }
            }
        }
        return holder;
    }
}
