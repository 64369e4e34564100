package listener;

import android.view.View;

import com.evbevan.booster.activity.main.Fragment_Home;

/**
 * Fifth home tile: notification cleaner.
 */
public class FifthLayoutClick implements View.OnClickListener {
    public final Fragment_Home fragment;

    public FifthLayoutClick(Fragment_Home fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Left to the fragment, unlike the other tiles, which open their screens directly here.
        fragment.openNotificationPage();
    }
}
