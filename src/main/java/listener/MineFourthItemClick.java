package listener;

import android.view.View;

import com.evbevan.booster.activity.LearnMoreActivity;
import com.evbevan.booster.activity.main.Fragment_Mine;

/**
 * Fourth row of the Me tab: learn more.
 */
public class MineFourthItemClick implements View.OnClickListener {
    public final Fragment_Mine fragment;

    public MineFourthItemClick(Fragment_Mine fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's context at click time, which is null if the fragment is detached.
        LearnMoreActivity.open(fragment.getContext());
    }
}
