package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Opens screens, and the small string helpers the screens share.
 */
public class ActivityNavigator {

    /**
     * Starts the activity; from a context that is not an activity it needs a new task.
     */
    public static void start(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Starting from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws, since there
        // is no task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as start.
     */
    public static void startActivity(Context context, Class<?> cls) {
        start(context, cls);
    }

    /**
     * Same as start.
     */
    public static void open(Context context, Class<?> cls) {
        start(context, cls);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Same as newBuilder.
     */
    public static StringBuilder newStringBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder stringBuilderOf(String start) {
        return newBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return newBuilder(start);
    }

    /**
     * Stores value under key and returns the next path, root + relative, so that calls can be
     * chained key by key.
     */
    public static String resolvePath(Map<String, String> paths, String key, String value, String root, String relative) {
        // Example: resolvePath(map, "k", "v", "/root", "/sub") stores k→v and returns "/root/sub".
        paths.put(key, value);
        return root + relative;
    }
}
