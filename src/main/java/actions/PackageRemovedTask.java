package actions;

import com.evbevan.booster.activity.VirusAppsActivity;
import com.evbevan.booster.constants.info.VirusAppBean;

import java.util.Iterator;

/**
 * Drops a removed package from the virus list and refreshes the list on the main thread.
 */
public final class PackageRemovedTask implements Runnable {
    public final VirusAppsActivity.PackageRemovedReceiver receiver;
    public final String packageName;

    public PackageRemovedTask(VirusAppsActivity.PackageRemovedReceiver receiver, String packageName) {
        this.receiver = receiver;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        final VirusAppsActivity activity = receiver.activity;
        // The list and the adapter are changed only on the main thread, as the adapter requires.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no list yet there is nothing to drop or show.
                if (activity.virusApps != null) {
                    Iterator<VirusAppBean> iterator = activity.virusApps.iterator();
                    // Iterator.remove avoids a ConcurrentModificationException and drops every
                    // entry with that package, not just the first.
                    while (iterator.hasNext()) {
                        if (iterator.next().packageName.equals(packageName)) {
                            iterator.remove();
                        }
                    }
                    // The adapter gets a full copy instead of one removal, so its rows match
                    // virusApps exactly.
                    activity.adapter.items.clear();
                    activity.adapter.items.addAll(activity.virusApps);
                    activity.adapter.notifyDataSetChanged();
                    activity.binding.labelText.setText(activity.virusApps.size() + " risky Apps found");
                }
            }
        });
    }
}
