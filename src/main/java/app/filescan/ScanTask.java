/*
 * Finds files with identical content on external storage inside an AsyncTask. doInBackground
 * hashes the top-level files itself. It then splits the top-level directories into three chunks,
 * which a thread pool scans into one shared map. It polls until all three chunks report done, then
 * publishes each hash that has more than one file as a DuplicateGroup. Groups and the final
 * onFinished reach the callback on the UI thread. The cancelled flag also acts as the normal stop
 * signal for the polling loop. Chunk errors are reported as code 3001 and errors in the main scan
 * as 4001.
 */
package app.filescan;

import android.os.AsyncTask;
import android.os.Environment;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import listener.ScanCallback;
import model.DuplicateGroup;

public class ScanTask extends AsyncTask<Void, DuplicateGroup, Boolean> {
    public ScanCallback callback;
    /**
     * Creates threads as needed, so the three chunk tasks can run at the same time.
     */
    public final ExecutorService executor;
    /**
     * 1 MiB (1048576 bytes). Every file is keyed by its content hash, so large files of equal size
     * but other content are not duplicates.
     */
    public final long largeFileThreshold = 1 * 1024 * 1024L;//1M
    /**
     * Each chunk task increments this once after its scanFiles call returns, even when scanFiles
     * caught an error. doInBackground waits until it reaches 3.
     */
    public final AtomicInteger finishedChunks = new AtomicInteger(0);
    /**
     * Set by cancelScan, and also by doInBackground once all chunks finish. While it is true,
     * scanFiles does no work and errors are not reported.
     */
    public boolean cancelled;
    /**
     * Stopped in onPostExecute, or by cancelScan when the task is cancelled.
     */
    public Timer timer;

    public ScanTask(ScanCallback scanCallback) {
        this.callback = scanCallback;
        this.executor = Executors.newCachedThreadPool();
    }

    public final void publishDuplicates(Map<String, List<FileBean>> map) {
        List<FileBean> beans = null;
        Iterator<Map.Entry<String, List<FileBean>>> items = map.entrySet().iterator();
        while (items.hasNext()) {
            Map.Entry<String, List<FileBean>> entry = items.next();
            entry.getValue().size();
            beans = entry.getValue();
            // A hash with a single file is unique content and is skipped.
            if (beans.size() > 1) {
                final DuplicateGroup group = new DuplicateGroup(beans);
                int i = 0;
                while (i < beans.size()) {
                    boolean isSecond = false;
                    FileBean bean = beans.get(i);
                    if (i != 0) {
                        isSecond = true;
                    }
                    // The first bean stays unchecked and every later one is checked, so a clean
                    // keeps one copy. For example, three equal files get false, true, true.
                    bean.checked = isSecond;
                    group.hasSelection = true;
                    i = i + 1;
                }
                // Each group is its own progress update, delivered to onProgressUpdate on the UI
                // thread.
                super.publishProgress(group);
            }
        }
    }

    /**
     * Adds files, and everything under directories breadth-first, to the map. All three chunk
     * threads share one map, so each lookup and insert holds its lock.
     */
    public final void scanFiles(List<File> files, Map<String, List<FileBean>> map) {
        File file = null;
        // A chunk that starts after cancellation adds nothing, but its task still counts it as
        // finished.
        if (!this.cancelled) {
            try {
                LinkedList<File> subdirs = new LinkedList<File>();
                Iterator<File> iterator = files.iterator();

                while (iterator.hasNext()) {
                    File file2 = iterator.next();
                    if (!file2.isDirectory()) {
                        // Key is the content hash, whatever the file's size.
                        String md5 = FileHasher.hash(file2);
                        synchronized (map) {
                            if (map.containsKey(md5)) {
                                file2.getName();
                                map.get(md5).add(new FileBean(file2.getAbsolutePath(), file2.getName(), file2.length()));
                            } else {
                                file2.getName();
                                ArrayList<FileBean> arrayList = new ArrayList<>();
                                arrayList.add(new FileBean(file2.getAbsolutePath(), file2.getName(), file2.length()));
                                map.put(md5, arrayList);
                            }
                        }
                    } else {
                        subdirs.add(file2);
                    }
                }

                // Directories found here go to the back of the queue, so the walk is
                // breadth-first. listFiles returns null for an unreadable directory, and that
                // directory is skipped.
                while (!subdirs.isEmpty()) {
                    file = subdirs.removeFirst();
                    File[] children = file.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            if (child.isDirectory()) {
                                subdirs.add(child);
                            } else {
                                String hash = FileHasher.hash(child);
                                synchronized (map) {
                                    if (map.containsKey(hash)) {
                                        child.getName();
                                        map.get(hash).add(new FileBean(child.getAbsolutePath(), child.getName(), child.length()));
                                    } else {
                                        child.getName();
                                        ArrayList<FileBean> arrayList = new ArrayList<>();
                                        arrayList.add(new FileBean(child.getAbsolutePath(), child.getName(), child.length()));
                                        map.put(hash, arrayList);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // An exception ends this chunk's walk early and keeps the entries already added.
                // It is reported as 3001 only when the scan was not cancelled.
                if (!this.cancelled) {
                    ex.printStackTrace();
                    ScanCallback callback = this.callback;
                    if (callback != null) {
                        callback.onError(3001);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Boolean doInBackground(Void... params) {
        String state = null;
        // If storage is not mounted, nothing is scanned or published, but TRUE is still returned,
        // so onFinished still fires.
        File rootDir = Environment.getExternalStorageDirectory();
        state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // Filled here without locking before the chunk tasks start. After that, only scanFiles
            // writes to it, and only under its lock.
            Map<String, List<FileBean>> map = new HashMap<>();
            ArrayList<File> dirs = new ArrayList<File>();
            File[] files = rootDir.listFiles();
            int len = 0;
            try {
                // listFiles can return null, which throws here and is reported as 4001.
                len = files.length;
                for (int index = 0; index < len; index++) {
                    File file = files[index];
                    file.getAbsolutePath();
                    if (file.isDirectory()) {
                        dirs.add(file);
                    } else {
                        String md5 = FileHasher.hash(file);
                        if (map.containsKey(md5)) {
                            file.getName();
                            map.get(md5).add(new FileBean(file.getAbsolutePath(), file.getName(), file.length()));
                        } else {
                            file.getName();
                            ArrayList<FileBean> beans = new ArrayList<FileBean>();
                            beans.add(new FileBean(file.getAbsolutePath(), file.getName(), file.length()));
                            map.put(md5, beans);
                        }
                    }
                }
                ArrayList<File> firstChunk = new ArrayList<File>();
                // Splits by integer thirds. With 10 directories the chunks get indices 0-2, 3-5
                // and 6-9, so the last chunk takes the remainder. With 2 directories the first two
                // chunks are empty and the third gets both.
                for (int i = 0; i < dirs.size() / 3; i++) {
                    File f = dirs.get(i);
                    firstChunk.add(f);
                }
                ArrayList<File> secondChunk = new ArrayList<File>();
                for (int i = dirs.size() / 3; i < dirs.size() / 3 * 2; i++) {
                    File f = dirs.get(i);
                    secondChunk.add(f);
                }
                ArrayList<File> thirdChunk = new ArrayList<File>();
                for (int i = dirs.size() / 3 * 2; i < dirs.size(); i++) {
                    File f = dirs.get(i);
                    thirdChunk.add(f);
                }
                this.executor.execute(new FirstChunkTask(this, firstChunk, map));
                this.executor.execute(new SecondChunkTask(this, secondChunk, map));
                this.executor.execute(new ThirdChunkTask(this, thirdChunk, map));
                // Polls every 30 ms. The loop ends when the finished count reaches 3 or on an
                // outside cancel. After an outside cancel the groups are still built, but
                // AsyncTask does not deliver progress for a cancelled task.
                while (!this.cancelled) {
                    try {
                        Thread.sleep(30L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.finishedChunks.get();
                    if (this.finishedChunks.get() == 3) {
                        this.cancelled = true;
                    }
                }
                // On normal completion all three chunks have returned, so the map is read here
                // without its lock.
                this.publishDuplicates(map);
            } catch (Exception ex) {
                if (!this.cancelled) {
                    ex.printStackTrace();
                    if (this.callback != null) {
                        this.callback.onError(4001);
                    }
                }
            }
        }

        return Boolean.TRUE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onPostExecute(Boolean val) {
        super.onPostExecute(val);
        ScanCallback callback = this.callback;
        if (callback != null) {
            callback.onFinished();
            Timer timer = this.timer;
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onProgressUpdate(DuplicateGroup[] values) {
        super.onProgressUpdate(values);
        ScanCallback callback = this.callback;
        if (callback != null) {
            callback.onGroupFound(values[0]);
        }
    }
}
