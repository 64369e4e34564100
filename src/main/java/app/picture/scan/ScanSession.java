/*
 * Holds one scan's listener, its running task, and the pictures found for each defect type. A
 * ResultListener receives delete results.
 */
package app.picture.scan;

import android.os.AsyncTask;

import app.picture.listener.ScanListener;

import listener.ResultListener;

import java.util.ArrayList;
import java.util.List;

import model.FileItem;

public class ScanSession {
    public final ScanListener callback;
    public final List<FileItem> blurItems = new ArrayList<>();
    public final List<FileItem> brightnessItems = new ArrayList<>();
    public final List<FileItem> colorCastItems = new ArrayList<>();
    /**
     * Assigned by startScan and used only by cancel.
     */
    public PictureScanTask task;
    public ResultListener listener;

    public ScanSession(ScanListener callback) {
        new ArrayList<>();
        this.callback = callback;
    }

    /**
     * The flag is set only on a running task, which then stops dispatching and waiting. The task
     * reference is dropped in every case.
     */
    public void cancel() {
        if (this.task != null && this.task.getStatus() == AsyncTask.Status.RUNNING) {
            this.task.cancelled = true;
        }
        this.task = null;
    }
}
