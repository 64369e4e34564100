package com.evbevan.booster.pictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Looper;
import android.os.Environment;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import app.picture.listener.ScanListener;
import app.picture.scan.PictureScanTask;
import app.similar.ScanManager;
import app.similar.ScanTimeoutTask;
import app.similar.SimilarityTask;
import model.FileItem;
import model.PhotoGroup;

/** The measures the picture cards rest on: colour cast, brightness and blur (OpenCV), and similar photos (pHash). */
@RunWith(RobolectricTestRunner.class)
public class PictureRulesTest {

    /**
     * Six analyses run and only three should be reported. Findings arrive in call order, so the
     * cast finding comes first. The dark picture follows twice: once as too dark (type 1) and once
     * as blurred (type 2).
     */
    @Test
    public void measuresFlagTheCastTheDarkAndTheBlurredPictureOnly() {
        List<PictureInfo> found = new ArrayList<>();
        PictureScanTask task = new PictureScanTask(RuntimeEnvironment.getApplication(), new ScanListener() {
            public void onError(int errorCode) {
            }

            public void onComplete() {
            }

            public void onPictureFound(PictureInfo info) {
                found.add(info);
            }
        });
        FileItem sharp = new FileItem("/sharp.png", "1", 1, 1);
        FileItem tinted = new FileItem("/tinted.png", "2", 2, 1);
        FileItem dark = new FileItem("/dark.png", "3", 3, 1);
        task.analyzeColorCast(PictureCleanTest.textured(320, 240, 0), sharp);
        // The -1 variant of the textured picture is the one expected to be reported for colour
        // cast (type 0). The 0 variant is the reference that passes every measure.
        task.analyzeColorCast(PictureCleanTest.textured(320, 240, -1), tinted);
        task.analyzeBrightness(PictureCleanTest.textured(320, 240, 0), sharp);
        // A flat near-black fill has no edges at all, so this one picture trips both the
        // brightness check and the blur check.
        task.analyzeBrightness(PictureCleanTest.plain(320, 240, Color.rgb(15, 15, 15)), dark);
        task.analyzeBlur(PictureCleanTest.textured(320, 240, 0), sharp);
        task.analyzeBlur(PictureCleanTest.plain(320, 240, Color.rgb(15, 15, 15)), dark);
        // Idle before asserting so every finding handed to the listener is in the list.
        AppTestSupport.idle(100);

        assertEquals(3, found.size());
        // Checked by identity: the FileItem passed in is the one handed back with the finding.
        assertTrue(found.get(0).info == tinted && found.get(0).type == 0);
        assertTrue(found.get(1).info == dark && found.get(1).type == 1);
        assertTrue(found.get(2).info == dark && found.get(2).type == 2);
        // Every analysis counts towards processedCount, reported or not: 2 cast + 2 brightness + 2
        // blur = 6.
        assertEquals(6, task.processedCount.get());
    }

    @Test
    public void similarPhotosTakenTogetherGroupAndAnUnreadableOneIsLeftOut() throws Exception {
        // The rows are static and outlive a test, so they are cleared before the provider is
        // registered.
        MediaStoreProvider.rows.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        long t = PictureCleanTest.T;
        File first = PictureCleanTest.picture(camera, "IMG_1.png", PictureCleanTest.textured(320, 240, 0), t);
        // Taken between the two similar shots but textured differently (9), so it must join no
        // group.
        PictureCleanTest.picture(camera, "IMG_other.png", PictureCleanTest.textured(320, 240, 9), t + 1000);
        File second = PictureCleanTest.picture(camera, "IMG_2.png", PictureCleanTest.textured(320, 240, 1), t + 2000);
        File broken = new File(camera, "IMG_broken.png");
        // Three bytes that decode to no image. It is still listed in the media store, so the scan
        // has to skip it rather than fail.
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write(new byte[]{1, 2, 3});
        }
        MediaStoreProvider.add(broken, t + 3000);

        List<PhotoGroup> groups = new ArrayList<>();
        SimilarityTask task = new SimilarityTask(RuntimeEnvironment.getApplication(), new listener.ScanListener() {
            public void onError(int code) {
            }

            public void onScanFinished() {
            }

            public void onGroupFound(PhotoGroup group) {
                groups.add(group);
            }
        });
        // Run on the test thread directly, with no executor involved.
        assertTrue(task.doInBackground());
        AppTestSupport.idle(100);

        assertEquals(1, groups.size());
        List<FileItem> items = groups.get(0).items;
        assertEquals(2, items.size());
        // newest first and kept; the older one is offered for deleting
        assertEquals(second.getPath(), items.get(0).path);
        assertFalse(items.get(0).checked);
        assertEquals(first.getPath(), items.get(1).path);
        assertTrue(items.get(1).checked);
        // The group takes the time of its newest member (t + 2000).
        assertEquals(t + 2000, groups.get(0).time);
    }

    /** A similar-photo listener that keeps the thread each error arrives on. */
    static listener.ScanListener errorThreads(List<Thread> threads) {
        return new listener.ScanListener() {
            public void onError(int code) {
                threads.add(Thread.currentThread());
            }

            public void onScanFinished() {
            }

            public void onGroupFound(PhotoGroup group) {
            }
        };
    }

    @Test
    public void aNewSimilarScanStopsTheOldScansTimeout() {
        List<Thread> threads = new ArrayList<>();
        ScanManager manager = new ScanManager();
        manager.start(RuntimeEnvironment.getApplication(), errorThreads(threads));
        SimilarityTask first = manager.session.task;
        // Starting again replaces the session. The first task's timer must be cancelled at this
        // point, or its timeout could still fire an error.
        manager.start(RuntimeEnvironment.getApplication(), errorThreads(threads));
        // the first scan's timer no longer runs: it takes no task
        assertThrows(IllegalStateException.class, () -> first.timeoutTimer.schedule(new TimerTask() {
            public void run() {
            }
        }, 60_000));
        // Cancel the remaining timer so it cannot fire during a later test.
        manager.session.task.timeoutTimer.cancel();
    }

    @Test
    public void aSimilarScanTimeoutErrorArrivesOnTheMainThread() throws Exception {
        List<Thread> threads = new ArrayList<>();
        // A plain thread stands in for the timer thread, so the error starts off the main thread
        // and has to be posted across.
        Thread timer = new Thread(new ScanTimeoutTask(new SimilarityTask(RuntimeEnvironment.getApplication(), errorThreads(threads))));
        timer.start();
        timer.join();
        AppTestSupport.idle(100);
        // Exactly one error, and it ran on the main looper's thread.
        assertEquals(List.of(Looper.getMainLooper().getThread()), threads);
    }
}
