package listener;

import android.view.View;

import com.evbevan.booster.activity.WidgetsActivity;
import com.evbevan.booster.activity.main.Fragment_Mine;

/**
 * Second row of the Me tab (hidden by the fragment): widgets.
 */
public class MineSecondItemClick implements View.OnClickListener {
    public final Fragment_Mine fragment;

    public MineSecondItemClick(Fragment_Mine fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's context at click time, which is null if the fragment is detached.
        WidgetsActivity.open(fragment.getContext());
    }
}
