package actions;

import android.widget.CompoundButton;

import com.evbevan.booster.activity.PhoneBoostActivity;

import app.cleaner.AppItem;

/**
 * The select-all box: ticks or unticks every found app.
 */
public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final PhoneBoostActivity activity;

    public SelectAllListener(PhoneBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Cleared first, so unticking empties the selection and ticking leaves no duplicates.
        activity.selectedApps.clear();
        for (AppItem item : activity.foundApps) {
            item.selected = isChecked;
        }
        if (isChecked) {
            activity.selectedApps.addAll(activity.foundApps);
        }
        // Every row may have changed, so the whole list is redrawn.
        activity.adapter.notifyDataSetChanged();
        PhoneBoostActivity.updateCleanButton(activity);
    }
}
