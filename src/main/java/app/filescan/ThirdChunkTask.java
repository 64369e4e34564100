/*
 * Scans the last share of the top-level directories, including the remainder of the integer split,
 * into the map that all chunks share. It then increments ScanTask's finished counter toward the
 * three that ScanTask waits for.
 */
package app.filescan;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ThirdChunkTask implements Runnable {
    public final ArrayList<File> files;
    public final Map<String, List<FileBean>> filesByHash;
    public final ScanTask scanner;

    @Override
    public final void run() {
        ScanTask scanTask = scanner;
        scanTask.scanFiles(files, filesByHash);
        scanTask.finishedChunks.incrementAndGet();
    }

    public ThirdChunkTask(ScanTask scanTask, ArrayList<File> arrayList, Map<String, List<FileBean>> map) {
        super();
        this.scanner = scanTask;
        this.files = arrayList;
        this.filesByHash = map;
    }
}
