package listener;

import android.view.View;

import com.evbevan.booster.activity.main.SettingActivity;
import com.evbevan.booster.activity.main.Fragment_Mine;

/**
 * First row of the Me tab: settings.
 */
public class MineFirstItemClick implements View.OnClickListener {
    public final Fragment_Mine fragment;

    public MineFirstItemClick(Fragment_Mine fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's context at click time, which is null if the fragment is detached.
        SettingActivity.open(fragment.getContext());
    }
}
