/*
 * Fills the sensitive-app screen from activity.appList: it shows the app count, then installs a
 * new adapter with a copy of the list. Selecting a row opens that app's detail screen.
 */
package ui.sensitive;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evbevan.booster.activity.function.toolkits.bean.SensitiveAppBean;
import com.evbevan.booster.activity.sensitive.SensitiveActivity;
import com.evbevan.booster.activity.sensitive.SensitiveInfoActivity;
import com.evbevan.booster.adpater.SensitiveAdpater;

import listener.ListEventListener;

public class FillAppListRunnable implements Runnable {
    public final SensitiveActivity activity;

    public FillAppListRunnable(SensitiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.appCountText.setText("" + activity.appList.size());

        // For an empty list only the count "0" is shown, and no layout manager, adapter or
        // listener is set.
        if (activity.appList.isEmpty()) {
            return;
        }
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        activity.adapter = new SensitiveAdpater(activity);
        activity.binding.recyclerView.setAdapter(activity.adapter);
        SensitiveAdpater adapter = activity.adapter;
        // The fresh adapter's items are cleared and refilled, then notifyDataSetChanged redraws
        // all rows.
        adapter.items.clear();
        adapter.items.addAll(activity.appList);
        adapter.notifyDataSetChanged();

        activity.adapter.listener = new ListEventListener() {
            @Override
            public void onItemSelected(SensitiveAppBean bean) {
                // A null selection is ignored, so no detail screen opens.
                if (null == bean) return;

                SensitiveInfoActivity.open(activity, bean);
            }
        };
    }
}
