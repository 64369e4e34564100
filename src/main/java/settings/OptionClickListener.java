package settings;

import android.view.View;

import com.evbevan.booster.activity.main.SettingActivity;

import app.boost.DefaultPrefs;
import app.ui.dialog.LanguageDialog;

/**
 * Language row of the settings screen: opens the language picker on the row of the stored
 * language (zh, en, fr, es, pt; English when none is stored).
 */
public class OptionClickListener implements View.OnClickListener {
    /**
     * The order matters: a language's position here is the row index given to the dialog.
     */
    public static final String[] LANGUAGES = {"zh", "en", "fr", "es", "pt"};

    public final SettingActivity activity;

    public OptionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String current = DefaultPrefs.getInstance().readString("CURRENT_LANGUAGE", "");
        // Index 1 is "en". It stays the choice when the stored language is empty or not in the
        // list.
        int index = 1;
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(current)) {
                index = i;
            }
        }
        new LanguageDialog(activity, activity, index).show();
    }
}
