/*
 * Runs a simulated clean of a list of items on a worker thread, pacing each item with sleeps. It
 * posts progress, removal and finish tasks to the main thread through TaskDispatcher. The listener
 * field is checked before each post, so a null listener silences the UI without stopping the work.
 * run picks the path by item type, cleanItem advances an item step by step, and removeItem then
 * drops it.
 */
package app.boost;

import com.evbevan.booster.activity.appclean.CleanActivity;

import java.util.List;
import java.util.Random;

import listener.CleanResultListener;
import model.CleanItem;

public class CleanThread implements Runnable {
    public List<CleanItem> items;
    public CleanListener listener;
    public Thread thread;

    /**
     * The item's adapter index is looked up on the main thread, so it comes from the list as it is
     * at that moment. The item's full size then comes off the total and the display refreshes.
     */
    public final void removeItem(CleanItem cleanItem) {
        CleanListener listener = this.listener;
        if (listener != null) {
            TaskDispatcher.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    CleanResultListener callback = (CleanResultListener) listener;
                    int index = callback.activity.adapter.items.indexOf(cleanItem);
                    callback.activity.adapter.notifyItemRemoved(index);
                    callback.activity.adapter.items.remove(index);
                    CleanActivity activity = callback.activity;
                    activity.totalSize -= cleanItem.size;
                    CleanActivity.updateSizeDisplay(activity);
                }
            });
        }
    }

    public final void cleanItem(CleanItem cleanItem, int steps) {
        if (this.listener != null) {
            TaskDispatcher.getInstance().post(new CleanItemProgressTask(this, this.listener, cleanItem));
        }
        Random random = new Random();
        // For example, a 25 MB item of 26214400 bytes gets 3 steps of 8738133 bytes. The remainder
        // lost to truncation is made up when cleanedSize is set to size after the loop.
        long stepSize = (long) ((double) cleanItem.size / steps);
        for (int step = 0; step < steps; step++) {
            cleanItem.cleanedSize = cleanItem.cleanedSize + stepSize;
            if (this.listener != null) {
                TaskDispatcher.getInstance().post(new CleanProgressTask(this, this.listener));
            }
            try {
                Thread.sleep(random.nextInt(20) + 20);
            } catch (Exception unused) {
            }
        }
        cleanItem.cleanedSize = cleanItem.size;
        cleanItem.status = 2;
        try {
            // The item stays shown as done for about a second before it is removed.
            Thread.sleep(random.nextInt(20) + 1000);
        } catch (Exception unused) {
        }
        removeItem(cleanItem);
        try {
            Thread.sleep(random.nextInt(20) + 300);
        } catch (Exception unused) {
        }
    }

    public void run() {
        Thread worker = this.thread;
        // Work runs only when called on the thread stored in the thread field; run from any other
        // thread does nothing.
        if (worker != null && worker.getId() == Thread.currentThread().getId()) {
            // Types 1, 3, 4 and 5 are cleaned in steps of 10 MB; type 2 is removed at once.
            for (CleanItem next : this.items) {
                int type = next.type;
                if (type != 1) {
                    if (type == 2) {
                        if (this.listener != null) {
                            TaskDispatcher.getInstance().post(new CleanItemProgressTask(this, this.listener, next));
                        }
                        removeItem(next);
                        continue;
                    } else if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                continue;
                            }
                            new Random();
                        }
                    }
                }
                next.status = 1;
                // There is one step per full 10 MB plus one, so even an empty item gets a single
                // step.
                cleanItem(next, (int) ((next.size / 10485760L) + 1));
            }
            if (this.listener != null) {
                TaskDispatcher.getInstance().post(new CleanFinishTask(this, this.listener));
            }
        }
    }

    public interface CleanListener {
    }
}
