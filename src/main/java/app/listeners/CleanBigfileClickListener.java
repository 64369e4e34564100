/*
 * Toggles a big-file row's checked flag on tap, asks the adapter to redraw that row, and reports
 * the file to the adapter's listener if one is set.
 */
package app.listeners;

import android.view.View;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;
import com.evbevan.booster.adpater.CleanBigfileAdpater;

import app.callback.ItemClickListener;

public class CleanBigfileClickListener implements View.OnClickListener {
    public final CleanBigfileAdpater adapter;
    public final FileBean file;
    /**
     * Captured when the listener is created; the redraw uses this value, not wherever the row sits
     * at click time.
     */
    public final int position;

    public CleanBigfileClickListener(CleanBigfileAdpater adapter, FileBean file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        file.checked = !file.checked;
        adapter.notifyItemChanged(position);
        ItemClickListener listener = adapter.listener;
        if (listener != null) {
            // The listener gets the file after the flip, so file.checked is already the new
            // state.
            listener.onBigFileClick(file);
        }
    }
}
