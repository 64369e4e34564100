/*
 * Keeps an adapter's selectedPositions list in step with a row's check box: checking adds the
 * box's Integer tag, unchecking removes it, and either way the adapter's activity is told whether
 * any selection remains. Any exception in the handler is caught and discarded.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.evbevan.booster.adpater.AppCleanListAdpater;

public class AppCleanCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppCleanListAdpater adapter;
    public final AppCleanListAdpater.AppCleanViewHolder holder;

    public AppCleanCheckListener(AppCleanListAdpater adapter, AppCleanListAdpater.AppCleanViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // Both branches change selectedPositions only when adapter.activity is non-null, so
            // with no activity a check or uncheck leaves the list as it was.
            if (isChecked) {
                if (adapter.activity != null) {
                    if (!adapter.selectedPositions.contains(holder.checkBox.getTag())) {
                        adapter.selectedPositions.add((Integer) holder.checkBox.getTag());
                    }
                    // The ternary is true when at least one position is selected: size 0 gives
                    // false, size 2 gives true.
                    adapter.activity.deteleBtnStatus(false, (adapter.selectedPositions.size() < 1 ? false : true));
                }
            } else if (adapter.selectedPositions.contains(holder.checkBox.getTag())) {
                if (adapter.activity != null) {
                    int position = ((Integer)holder.checkBox.getTag()).intValue();
                    // Removing by index in a forward loop skips the element after each match; the
                    // contains check before adding keeps at most one match.
                    for (int i = 0; i < adapter.selectedPositions.size(); i++) {
                        // get(i) is an Integer and position an int, so == unboxes and compares
                        // values rather than references.
                        if (adapter.selectedPositions.get(i) == position) {
                            adapter.selectedPositions.remove(i);
                        }
                    }
                    adapter.activity.deteleBtnStatus(false,
                            (adapter.selectedPositions.size() < 1 ? false : true));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
