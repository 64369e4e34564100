/*
 * Bottom sheet for picking the app language from five rows. initViews hides layout1, labels rows
 * layout2 to layout6, and tags each row with its position 0–4. Row clicks go to selectItem, which
 * moves the checked mark and records selectedIndex. Enter maps selectedIndex to a language code
 * and saves it with following the system language turned off. It then applies the language to the
 * activity, starts MainActivity in a fresh task and finishes every tracked activity. Close only
 * dismisses, without saving.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import base.BaseDialog;
import locale.ContextWrapperHelper;
import app.boost.DefaultPrefs;
import app.boost.ResourceUtils;
import app.boost.SystemUtil;

public class LanguageDialog extends BaseDialog {

    /**
     * Rows in display order; a row's position here is its tag and the index used by selectedIndex
     * and the language mapping.
     */
    public List<ViewGroup> itemGroups = new ArrayList<>();
    /**
     * Index the dialog opens with; a value outside 0–4 leaves every row unchecked.
     */
    public int initialIndex;
    public int selectedIndex;

    public Activity activity;

    public LanguageDialog(@NonNull Context context, Activity activity, int selectedLanguage) {
        // Uses the app theme, unlike the dialog style passed by the other dialogs here.
        super(context, R.style.AppTheme);
        this.initialIndex = selectedLanguage;
        this.selectedIndex = selectedLanguage;
        this.activity = activity;
    }

    @Override
    public DialogConfig createConfig() {
        DialogConfig config = new DialogConfig();
        config.layoutId = R.layout.dialog_language;
        config.fullWidth = true;
        config.fullHeight = false;
        config.gravity = Gravity.BOTTOM;
        config.cancelable = true;
        config.canceledOnTouchOutside = true;
        return config;
    }

    @Override
    public void initViews() {
        findViewById(R.id.layout_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dismiss();
                } catch (Exception ignore) {
                }
            }
        });

        findViewById(R.id.layout_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String language = "";
                // Indices match the order in which rows are added below, so row 0 (language_hans)
                // gives zh and row 4 (language_brazil) gives pt.
                if (selectedIndex == 0) {
                    language = "zh";
                } else if (selectedIndex == 1) {
                    language = "en";
                } else if (selectedIndex == 2) {
                    language = "fr";
                } else if (selectedIndex == 3) {
                    language = "es";
                } else if (selectedIndex == 4) {
                    language = "pt";
                }
                DefaultPrefs.getInstance().putBoolean("IS_FOLLOW_SYSTEM", false);
                DefaultPrefs.getInstance().putString("CURRENT_LANGUAGE", language);
                ContextWrapperHelper.applyLanguage(activity);

                Intent intent = new Intent(activity, MainActivity.class);
                // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a new task and
                // clears the activities already in that task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                SystemUtil systemUtil = SystemUtil.getInstance();
                try {
                    // Every activity that SystemUtil tracks is finished as well. Any exception in
                    // the loop is swallowed so the dialog still dismisses.
                    for (Activity opened : systemUtil.activities) {
                        opened.finish();
                    }
                } catch (Exception ignore) {
                }
                dismiss();
            }
        });

        findViewById(R.id.layout1).setVisibility(View.GONE);

        ViewGroup itemHans = findViewById(R.id.layout2);
        ((TextView) itemHans.findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.language_hans));
        itemGroups.add(itemHans);

        ViewGroup itemEnglish = findViewById(R.id.layout3);
        ((TextView) itemEnglish.findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.language_english));
        itemGroups.add(itemEnglish);

        ViewGroup itemFrance = findViewById(R.id.layout4);
        ((TextView) itemFrance.findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.language_france));
        itemGroups.add(itemFrance);

        ViewGroup itemSpain = findViewById(R.id.layout5);
        ((TextView) itemSpain.findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.language_spain));
        itemGroups.add(itemSpain);

        ViewGroup itemBrazil = findViewById(R.id.layout6);
        ((TextView) itemBrazil.findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.language_brazil));
        itemGroups.add(itemBrazil);

        // Each row stores its index as a tag, and the click handler reads the tag back instead of
        // capturing i.
        for (int i = 0; i < itemGroups.size(); i++) {
            itemGroups.get(i).setTag(i);
            itemGroups.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (Integer) view.getTag();
                    selectItem(index);
                }
            });
        }

        selectItem(initialIndex);
    }

    /**
     * Walks every row, giving the matching row the checked circle and the rest the empty one.
     * selectedIndex changes only when index matches a row, so an out-of-range index keeps the
     * previous selection while showing no check.
     */
    public void selectItem(int index) {
        for (int i = 0; i < itemGroups.size(); i++) {
            if (index == i) {
                selectedIndex = index;
                itemGroups.get(i).findViewById(R.id.image_hook).setBackgroundResource(R.drawable.ic_circle_yes);
            } else {
                itemGroups.get(i).findViewById(R.id.image_hook).setBackgroundResource(R.drawable.ic_circle_no);
            }
        }
    }
}
