/*
 * Scans the middle third of the top-level directories into the map that all chunks share. It then
 * increments ScanTask's finished counter, which must reach three before ScanTask publishes any
 * duplicate groups.
 */
package app.filescan;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SecondChunkTask implements Runnable {
    public final ScanTask scanner;
    public final ArrayList<File> files;
    public final Map<String, List<FileBean>> filesByHash;

    @Override
    public final void run() {
        ScanTask scanTask = scanner;
        scanTask.scanFiles(files, filesByHash);
        scanTask.finishedChunks.incrementAndGet();
    }

    public SecondChunkTask(ScanTask scanTask, ArrayList<File> arrayList, Map<String, List<FileBean>> map) {
        super();
        this.scanner = scanTask;
        this.files = arrayList;
        this.filesByHash = map;
    }
}
