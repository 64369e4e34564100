package listener;

import android.view.View;

import com.evbevan.booster.activity.PhoneBoostActivity;
import com.evbevan.booster.activity.main.Fragment_Home;

/**
 * First home tile: phone boost.
 */
public class FirstLayoutClick implements View.OnClickListener {
    public final Fragment_Home fragment;

    public FirstLayoutClick(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's context at click time, which is null if the fragment is detached.
        PhoneBoostActivity.open(fragment.getContext());
    }
}
