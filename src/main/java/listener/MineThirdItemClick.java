package listener;

import android.view.View;

import com.evbevan.booster.activity.main.AboutActivity;
import com.evbevan.booster.activity.main.Fragment_Mine;

/**
 * Third row of the Me tab: about.
 */
public class MineThirdItemClick implements View.OnClickListener {
    public final Fragment_Mine fragment;

    public MineThirdItemClick(Fragment_Mine fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's context at click time, which is null if the fragment is detached.
        AboutActivity.open(fragment.getContext());
    }
}
