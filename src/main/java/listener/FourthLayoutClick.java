package listener;

import android.view.View;

import com.evbevan.booster.activity.antivirus.AntivirusActivity;
import com.evbevan.booster.activity.main.Fragment_Home;

/**
 * Fourth home tile: antivirus scan.
 */
public class FourthLayoutClick implements View.OnClickListener {
    public final Fragment_Home fragment;

    public FourthLayoutClick(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's context at click time, which is null if the fragment is detached.
        AntivirusActivity.open(fragment.getContext());
    }
}
