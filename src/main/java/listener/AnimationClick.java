package listener;

import android.view.View;

import com.evbevan.booster.activity.appclean.CleanActivity;
import com.evbevan.booster.activity.main.Fragment_Home;

/**
 * Junk-scan animation on the home card: opens the junk cleaner.
 */
public class AnimationClick implements View.OnClickListener {
    public final Fragment_Home fragment;

    public AnimationClick(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getContext() returns null while the fragment is not attached.
        CleanActivity.open(fragment.getContext());
    }
}
