package listener;

import android.view.View;

import com.evbevan.booster.activity.CpuActivity;
import com.evbevan.booster.activity.main.Fragment_Home;

/**
 * Second home tile: CPU cooler.
 */
public class SecondLayoutClick implements View.OnClickListener {
    public final Fragment_Home fragment;

    public SecondLayoutClick(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's context at click time, which is null if the fragment is detached.
        CpuActivity.open(fragment.getContext());
    }
}
