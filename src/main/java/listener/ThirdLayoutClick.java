package listener;

import android.view.View;

import com.evbevan.booster.activity.BatteryActivity;
import com.evbevan.booster.activity.main.Fragment_Home;

/**
 * Third home tile: battery saver.
 */
public class ThirdLayoutClick implements View.OnClickListener {
    public final Fragment_Home fragment;

    public ThirdLayoutClick(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The context is looked up at click time rather than kept, so the listener holds only the
        // fragment.
        BatteryActivity.open(fragment.getContext());
    }
}
