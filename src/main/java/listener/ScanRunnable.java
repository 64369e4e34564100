package listener;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.evbevan.booster.activity.main.Fragment_Home;

import java.util.ArrayList;
import java.util.List;

import model.AppInfo;

/**
 * Background scan of the installed user apps for the home screen; the count picks the home
 * animation when the junk scan starts.
 */
public class ScanRunnable implements Runnable {
    public final Fragment_Home fragment;
    public final PackageManager packageManager;

    public ScanRunnable(Fragment_Home fragment) {
        this.fragment = fragment;
        // Taken here because requireContext() throws once the fragment is detached, and run() may
        // happen later.
        this.packageManager = fragment.requireContext().getPackageManager();
    }

    @Override
    public void run() {
        List<AppInfo> found = new ArrayList<>();
        // Flag 0 asks for no extra data; only the package name, flags and label are read.
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            // Apps with FLAG_SYSTEM are left out, and that includes updated system apps.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                found.add(new AppInfo(info.packageName, String.valueOf(info.loadLabel(packageManager))));
            }
        }
        // The list is built outside the lock and swapped in under it, so anyone locking
        // fragment.apps sees either the old list or the new one.
        synchronized (fragment.apps) {
            fragment.apps.clear();
            fragment.apps.addAll(found);
        }
    }
}
