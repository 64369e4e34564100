package app.boost;

import android.app.ActivityManager;
import android.content.Context;

import booster.permission.Permissions;

import com.evbevan.booster.GameApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import model.CleanItem;
import clean.FileGroup;

/**
 * Runs one pass over items on its own worker thread. Every listener callback is posted through
 * TaskDispatcher rather than called directly.
 */
public class JunkScanner implements Runnable{

    public ScanListener listener;
    public Thread worker;
    public ActivityManager activityManager;
    public List<CleanItem> items;
    public List<FileGroup> groups = Collections.emptyList();
    public boolean cancelled = false;
    public boolean measureSize = true;
    public String cacheRoot;
    public String subPath;

    @Override
    public void run() {
        // Only the thread created by start may run the pass. A direct run() call or any other
        // thread returns at once, with no callbacks.
        if (worker == null || worker.getId() != Thread.currentThread().getId()) {
            return;
        }

        // size found by the last cache scan, used to scale the other items
        long totalClean = 0;

        // Items run in list order. Types 3, 4 and 5 scale by totalClean, so they give 0 unless a
        // type 2 item came before them.
        for (CleanItem item : items) {

            // check cancel flag
            if (cancelled) {
                // Cancel is seen only between items. Once cancelled, ScanCancelledTask is posted and
                // ScanFinishedTask never is.
                if (listener != null) {
                    TaskDispatcher.getInstance().post(new ScanCancelledTask(this, listener));
                }
                return;
            }

            // Types other than 1 to 5 fall through with no callbacks and no status change.
            switch (item.type) {
                case 1:

                    // read system memory usage
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    // The clean size below is totalMem × used² × a random factor in [0.02, 0.37].
                    // With half of 4 GiB in use and a factor of 0.20, it is 0.05 × 4 GiB ≈ 205
                    // MiB.
                    activityManager.getMemoryInfo(memoryInfo);

                    // fraction of memory in use
                    double used = 1d - (double) memoryInfo.availMem / memoryInfo.totalMem;

                    // new clean size
                    long clean = (long) ((new Random().nextInt(36) / 100f + 0.02) * (used * used) * memoryInfo.totalMem);

                    // start cleaning animation
                    item.status = 1;

                    // One frame per whole 10 MiB, plus one, so never 0. For example, 25 MiB gives
                    // 3 frames.
                    animateClean(clean, (int) (clean / (10 * 1024 * 1024)) + 1, item);
                    break;

                // Cases 3, 4 and 5 take totalClean as a share of 1.048576E9 (1000 MiB) times a
                // random whole MiB count of up to 120, 400 or 600. For example, 500 MiB of cache
                // and a draw of 60 gives 30 MiB.
                case 3:

                    // scaled by the cache size, times [1, 120] MB
                    clean = (long) (totalClean / 1.048576E9 * ((new Random().nextInt(120) + 1) * 1048576L));

                    item.status = 1;

                    animateClean(clean, (int) (clean / (10 * 1024 * 1024)) + 1, item);
                    break;

                case 4:

                    clean = (long) (totalClean / 1.048576E9 * ((new Random().nextInt(400) + 1) * 1048576L));

                    item.status = 1;

                    animateClean(clean, (int) (clean / (10 * 1024 * 1024)) + 1, item);
                    break;

                case 5:

                    clean = (long) (totalClean / 1.048576E9 * ((new Random().nextInt(600) + 1) * 1048576L));

                    item.status = 1;

                    animateClean(clean, (int) (clean / (10 * 1024 * 1024)) + 1, item);
                    break;

                case 2:

                    // notify item start
                    if (listener != null) {
                        TaskDispatcher.getInstance().post(new ItemStartTask(this, listener, item));
                    }

                    // scan app cache
                    File[] cacheDirs = cacheRoot == null ? null : new File(cacheRoot).listFiles();

                    // Replaced on every type 2 item, so only the last such item's groups remain.
                    groups = new ArrayList<>(200);
                    if (cacheDirs != null) {

                        for (File cacheDir : cacheDirs) {
                            // check cancel flag
                            if (cancelled) {
                                // A cancel here only ends the walk. The item is still marked done,
                                // and ScanCancelledTask comes from the check at the next item, if
                                // there is one.
                                break;
                            }

                            // not upward and not self directory
                            String name = cacheDir.getName();
                            if ("..".equalsIgnoreCase(name) || ".".equalsIgnoreCase(name)) {
                                continue;
                            }

                            if (!cacheDir.isDirectory()) {
                                continue;
                            }

                            // got cache directory
                            File cache = new File(cacheDir, subPath);
                            if (!cache.isDirectory()) {
                                continue;
                            }

                            // notify searching path
                            String path = cache.getAbsolutePath();
                            if (listener != null) {
                                TaskDispatcher.getInstance().post(new PathFoundTask(this, listener, path));
                            }

                            List<File> list = collectFiles(cache);
                            // Sizes add up across directories onto item.size. With measureSize
                            // off, it is reset for each directory and ends at 0.
                            if (measureSize) {
                                for (File f : list) {
                                    item.size += f.length();
                                }
                            } else {
                                item.size = 0;
                            }

                            // Only directories holding at least one file produce a progress
                            // callback and a group.
                            if (list.size() > 0) {
                                // notify progress
                                if (listener != null) {
                                    TaskDispatcher.getInstance().post(new ProgressTask(this, listener));
                                }

                                groups.add(new FileGroup(cacheDir.getName(), list));
                            }
                        }

                        // set item status = done
                        item.status = 2;

                        // notify item done
                        if (listener != null) {
                            TaskDispatcher.getInstance().post(new ItemDoneTask(this, listener, item));
                        }
                    } else {
                        // ItemStartTask was already posted, but with no listable cacheRoot, no
                        // ItemDoneTask follows.
                        item.status = 2;
                    }

                    // item.size is added to and never reset in this case, so any earlier value on
                    // the item carries into totalClean.
                    totalClean = item.size;
                    break;
            }
        }

        // notify clean finished
        if (listener != null) {
            TaskDispatcher.getInstance().post(new ScanFinishedTask(this, listener));
        }
    }

    /**
     * Returns every non-directory file under root, recursively. An unlistable root gives an empty
     * list, and a cancel returns the files gathered so far.
     */
    public final List<File> collectFiles(File root) {
        ArrayList<File> files = new ArrayList<>(100);

        File[] list = root.listFiles();
        if (list == null) {
            return files;
        }

        for (File f : list) {
            // check cancel flag
            if (cancelled) {
                return files;
            }

            // skip upward and self directory
            String name = f.getName();
            if ("..".equalsIgnoreCase(name) || ".".equalsIgnoreCase(name)) {
                continue;
            }

            if (f.isDirectory()) {
                files.addAll(collectFiles(f));
            } else {
                files.add(f);
            }
        }

        return files;
    }



    /**
     * Blocks the calling thread for about frames × 20–39 ms plus about 1.2 s, posting start, one
     * progress per frame, then done.
     */
    public final void animateClean(long target, int frames, CleanItem item) {

        if (!measureSize)
            target = 0;

        // notify item start
        if (listener != null) {
            TaskDispatcher.getInstance().post(new ItemStartTask(this, listener, item));
        }

        // delta is rounded down, so the frame sum can fall short of target. The final assignment
        // sets the exact value.
        long delta = (long) ((double) target / (double) frames);

        // start animation
        Random random = new Random();
        item.size = 0;
        for (int i = 0; i < frames; ++i) {
            item.size += delta;

            // notify progress
            if (listener != null) {
                TaskDispatcher.getInstance().post(new ProgressTask(this, listener));
            }

            // Interrupts are swallowed, so only the cancelled flag stops a scan.
            try {
                Thread.sleep(random.nextInt(20) + 20);
            } catch (Exception e) {
            }
        }
        // adjust final result
        item.size = target;
        item.status = 2;

        try {
            Thread.sleep(random.nextInt(20) + 1000);
        } catch (Exception e) {
        }

        // notify item done
        if (listener != null) {
            TaskDispatcher.getInstance().post(new ItemDoneTask(this, listener, item));
        }
        // pause before the next item
        try {
            Thread.sleep(random.nextInt(20) + 200);
        } catch (Exception e) {
        }
    }



    public void scan(List<CleanItem> items) {
        if (listener != null) {
            TaskDispatcher.getInstance().post(new ScanStartTask(this, listener));
        }
        start(items);
    }

    /**
     * Runs at most once per instance, since worker is never cleared. It also returns silently,
     * with no callback, when storage permissions are missing.
     */
    public void start(List<CleanItem> items) {
        if (worker != null) {
            return;
        }

        if (!ResourceUtils.hasAllPermissions(GameApplication.INSTANCE, Permissions.STORAGE_PERMISSIONS)) {
            return;
        }

        cancelled = false;

        this.items = items;

        // obtain activity manager
        activityManager = (ActivityManager) GameApplication.INSTANCE.getSystemService(Context.ACTIVITY_SERVICE);

        // obtain app cache directory
        if (GameApplication.INSTANCE.getExternalCacheDir() != null) {
            String cachePath = GameApplication.INSTANCE.getExternalCacheDir().getAbsolutePath();
            String pack = GameApplication.INSTANCE.getPackageName();
            int index = cachePath.indexOf(pack);
            // The package name must occur in the cache path. For example,
            // .../Android/data/<pkg>/cache splits into cacheRoot ".../Android/data/" and subPath
            // "/cache".
            cacheRoot = cachePath.substring(0, index);
            int endIndex = index + pack.length();
            subPath = cachePath.substring(endIndex);
        }

        // start worker
        worker = new Thread(this);
        worker.start();
    }

    public interface ScanListener {

        /**
         * When scanner started
         *
         * @param scanner the scanner
         */
        void onStart(JunkScanner scanner);

        /**
         * When scanner scanning path
         *
         * @param scanner the scanner
         * @param path    the path
         */
        void onPathFound(JunkScanner scanner, String path);

        /**
         * When scanner item clean started
         */
        void onItemStart(JunkScanner scanner, CleanItem item);

        /**
         * When scanner item is done
         *
         * @param scanner the scanner
         */
        void onItemDone(JunkScanner scanner, CleanItem item);

        /**
         * When scan finished
         *
         * @param scanner the scanner
         */
        void onScanFinished(JunkScanner scanner);

        /**
         * When scanner cancelled
         */
        default void onCancelled(JunkScanner scanner) {
        }

        /**
         * When an item size changed
         */
        default void onSizeChanged(JunkScanner scanner) {
        }

    }


}
