package listener;

import android.view.View;

import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;
import app.boost.ResourceUtils;
import com.evbevan.booster.activity.main.Fragment_Home;

/**
 * Sixth home tile: big files; without all-files access the system page is opened first (1005).
 */
public class SixthLayoutClick implements View.OnClickListener {
    public final Fragment_Home fragment;

    public SixthLayoutClick(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Without all-files access, the fragment asks for it with code 1005, and the big-file
        // screen is not opened on this click.
        if (ResourceUtils.hasStorageAccess()) {
            CleanBigFileActivity.open(fragment.getContext());
        } else {
            fragment.requestAllFilesAccess(1005);
        }
    }
}
