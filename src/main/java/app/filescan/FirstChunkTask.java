/*
 * Scans one third of the top-level directories through ScanTask.scanFiles into the map that all
 * chunks share. It then increments the task's finished counter, which the task's wait loop polls
 * until it reaches three.
 */
package app.filescan;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FirstChunkTask implements Runnable {
    public final ArrayList<File> files;
    public final Map<String, List<FileBean>> filesByHash;
    public final ScanTask scanner;

    @Override
    public final void run() {
        ScanTask scanTask = scanner;
        scanTask.scanFiles(files, filesByHash);
        scanTask.finishedChunks.incrementAndGet();
    }

    public FirstChunkTask(ScanTask scanTask, ArrayList<File> arrayList, Map<String, List<FileBean>> map) {
        super();
        this.scanner = scanTask;
        this.files = arrayList;
        this.filesByHash = map;
    }
}
