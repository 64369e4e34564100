package locale;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

import app.boost.DefaultPrefs;
import app.boost.ResourceUtils;

/**
 * Applies the language chosen in the language dialog ("CURRENT_LANGUAGE", unless
 * "IS_FOLLOW_SYSTEM" is left on) to the application and to each screen.
 */
public class ContextWrapperHelper {

    /**
     * Called once from the application: keeps it as the context for app strings and gives its
     * resources the chosen language.
     */
    public static void attach(Application application) {
        // ResourceUtils reads app strings through this context from here on.
        ResourceUtils.appContext = application;
        update(application);
    }

    /**
     * Per screen: only the activity's own resources get the chosen language.
     */
    public static void apply(Activity activity) {
        update(activity);
    }

    /**
     * After a new choice: the screen and the application both switch.
     */
    public static void applyLanguage(Activity activity) {
        update(activity);
        // The application context has its own resources, so strings read outside the screen switch
        // too.
        update(activity.getApplicationContext());
    }

    public static Locale getLocale() {
        DefaultPrefs prefs = DefaultPrefs.getInstance();
        String language = prefs.readString("CURRENT_LANGUAGE", "");
        // Following the system is the default, and an empty choice also falls back to the system's
        // first locale.
        if (prefs.readBoolean("IS_FOLLOW_SYSTEM", true) || TextUtils.isEmpty(language)) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        // Plain "zh" maps to Simplified Chinese rather than to a locale with no region.
        if ("zh".equals(language)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return new Locale(language);
    }

    public static void update(Context context) {
        Resources resources = context.getResources();
        // A copy, so the current configuration is not changed in place before the update.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(getLocale());
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
