/*
 * Scans camera pictures in the background for one defect kind chosen by scanType: 0 for color
 * cast, 1 for brightness, 2 for blur. doInBackground loads each picture's mini thumbnail and hands
 * it to a cached thread pool, where the matching analyze method publishes a PictureInfo when the
 * picture fails its test and then increments processedCount. The background thread polls until
 * that count reaches the number of pictures or the cancelled flag is set. Found pictures reach the
 * listener on the main thread through onProgressUpdate, and completion arrives through
 * onPostExecute, which also stops the timeout timer.
 */
package app.picture.scan;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;

import app.picture.listener.ScanListener;

import com.evbevan.booster.activity.function.picture.image.ImageUtil;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;

import org.opencv.core.MatOfDouble;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.picture.FileScanner;

import model.FileItem;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class PictureScanTask extends AsyncTask<Void, PictureInfo, Boolean> {
    /**
     * This count is shared by the pool threads and the waiting loop. It counts finished pictures,
     * whether analyzed, skipped, or without a thumbnail.
     */
    public final AtomicInteger processedCount = new AtomicInteger(0);
    public final WeakReference<Context> contextRef;
    public final ExecutorService executor;
    public Timer timer;
    /**
     * Set by ScanSession.cancel. It ends both the dispatch loop and the wait loop in
     * doInBackground.
     */
    public boolean cancelled;
    public ScanListener listener;
    /**
     * Set by PictureScanner before execute. Values other than 0, 1 and 2 count each picture as
     * done without analysis.
     */
    public int scanType;

    public PictureScanTask(Context context, ScanListener listener) {
        this.contextRef = new WeakReference(context);
        this.listener = listener;
        // A cached pool creates a thread whenever none is idle, so queued analyses run
        // concurrently.
        this.executor = Executors.newCachedThreadPool();
    }

    /**
     * Lab's a and b channels are stored offset by 128, so subtracting 128 gives signed chroma.
     * avgScore is how far the mean chroma lies from neutral, and stdDevScore is the mean absolute
     * spread around that mean. A ratio above 2 means the whole picture leans one way.
     */
    public void analyzeColorCast(Bitmap bitmap, FileItem item) {
        Mat mat = ImageUtil.toMat(bitmap);

        Mat lab = new Mat();
        Imgproc.cvtColor(mat, lab, Imgproc.COLOR_BGR2Lab);

        float avgA = 0;
        float avgB = 0;
        int[] histA = new int[256];
        int[] histB = new int[256];
        // 计算平均色度值和平均偏差
        for (int i = 0; i < 256; i++) {
            histA[i] = 0;
            histB[i] = 0;
        }

        float stdDevA = 0;
        float stdDevB = 0;

        for (int i = 0; i < lab.rows(); i++) {
            for (int j = 0; j < lab.cols(); j++) {
                avgA += (float) (lab.get(i, j)[1] - 128.0);
                avgB += (float) (lab.get(i, j)[2] - 128.0);

                int a = (int) lab.get(i, j)[1];
                int b = (int) lab.get(i, j)[2];

                // Channel values 0 to 255 index directly into the 256 bins.
                histA[a]++;
                histB[b]++;
            }
        }
        avgA /= (float) (lab.rows() * lab.cols());
        avgB /= (float) (lab.rows() * lab.cols());
        float avgScore = (float) Math.sqrt(avgA * avgA + avgB * avgB);

        for (int i = 0; i < 256; i++) {
            // Summing per bin takes 256 steps instead of a second pass over every pixel.
            stdDevA += histA[i] * Math.abs(i - 128 - avgA);
            stdDevB += histB[i] * Math.abs(i - 128 - avgB);
        }
        stdDevA /= (float) (lab.rows() * lab.cols());
        stdDevB /= (float) (lab.rows() * lab.cols());
        float stdDevScore = (float) Math.sqrt(stdDevA * stdDevA + stdDevB * stdDevB);
        // Example: avgA 20 and avgB 15 give avgScore 25; stdDevA 8 and stdDevB 6 give stdDevScore
        // 10. The ratio 2.5 is above 2, so the picture is reported as type 0.
        if (avgScore / stdDevScore > 2) {
            this.publishProgress(new PictureInfo(item, 0));
        }
        this.processedCount.incrementAndGet();
    }

    /**
     * Measures how far mean luminance sits from mid-grey 128, relative to its spread, to catch
     * pictures that are too dark or too bright. Example: mean grey 68 gives avg -60 and avgScore
     * 60. With a spread of 25 the ratio is 2.4, which is at least 2, so the picture is reported as
     * type 1.
     */
    public void analyzeBrightness(Bitmap bitmap, FileItem item) {
        Mat mat = ImageUtil.toMat(bitmap);
        Mat gray = new Mat();
        Imgproc.cvtColor(mat, gray, Imgproc.COLOR_BGR2GRAY);
        // 计算平均亮度值和平均偏差
        float avg = 0;
        int[] hist = new int[256];
        for (int i = 0; i < 256; i++) {
            hist[i] = 0;
        }
        float stdDev = 0;
        for (int i = 0; i < gray.rows(); i++) {
            for (int j = 0; j < gray.cols(); j++) {
                avg += (float) (gray.get(i, j)[0] - 128.0);
                int luminance = (int) gray.get(i, j)[0];
                hist[luminance]++;
            }
        }
        avg /= (float) (gray.rows() * gray.cols());
        float avgScore = Math.abs(avg);

        for (int i = 0; i < 256; i++) {
            stdDev += hist[i] * Math.abs(i - 128 - avg);
        }
        stdDev /= (float) (gray.rows() * gray.cols());
        float stdDevScore = Math.abs(stdDev);

        if (avgScore / stdDevScore >= 2) {
            this.publishProgress(new PictureInfo(item, 1));
        }
        this.processedCount.incrementAndGet();
    }

    /**
     * The Laplacian responds to edges, so a sharp picture gives a large standard deviation of that
     * response and a blurry one a small deviation.
     */
    public void analyzeBlur(Bitmap bitmap, FileItem item) {
        Mat mat = ImageUtil.toMat(bitmap);
        Mat gray = new Mat();
        Mat source = mat;
        if (mat.channels() != 1) {
            Imgproc.cvtColor(mat, gray, Imgproc.COLOR_BGR2GRAY);
            source = gray;
        }
        Mat laplacian = new Mat();
        // A 64-bit float output keeps the negative responses that an 8-bit output would clip.
        Imgproc.Laplacian(source, laplacian, CvType.CV_64F);
        MatOfDouble stdDevs = new MatOfDouble();
        MatOfDouble means = new MatOfDouble();
        Core.meanStdDev(laplacian, means, stdDevs);
        // The standard deviation goes into stdDevs because the stddev output follows the mean output
        // in the call.
        double stdDev = stdDevs.get(0, 0)[0];

        // 拉普拉斯标准差越小，图片越模糊
        int level = 4;
        // Only level 4, reached when stdDev is 15 or less, is reported; levels 0 to 3 are graded
        // but not reported. For example, stdDev 40 gives level 3 and no report, while stdDev 12
        // stays at level 4 and is reported as type 2.
        if (stdDev > 500d) {
            level = 0;
        } else if (stdDev > 300d) {
            level = 1;
        } else if (stdDev > 50d) {
            level = 2;
        } else if (stdDev > 15d) {
            level = 3;
        }
        if (level >= 4) {
            this.publishProgress(new PictureInfo(item, 2));
        }
        this.processedCount.incrementAndGet();
    }

    @Override
    public Boolean doInBackground(Void... params) {
        System.currentTimeMillis();
        // If the context has been collected, the scan returns false before querying anything.
        Context context = this.contextRef.get();
        if (context == null) {
            return false;
        }
        ContentResolver contentResolver = context.getContentResolver();
        ArrayList<FileItem> items = (ArrayList<FileItem>) FileScanner.queryCameraImages(context);
        items.size();
        final int totalCount = items.size();
        // The count is reset before dispatch so the wait loop compares only this run's pictures
        // against totalCount.
        this.processedCount.set(0);
        for (FileItem item : items) {
            // Thumbnails are read on this thread; a picture without one counts as done unanalysed.
            Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, item.id, MediaStore.Images.Thumbnails.MINI_KIND, null);
            if (bitmap == null) {
                this.processedCount.incrementAndGet();
                continue;
            }
            if (this.scanType == 0) {
                // The lambda captures this picture's bitmap and item, so analysis runs while later
                // thumbnails are still loading.
                this.executor.execute(() -> analyzeColorCast(bitmap, item));
            } else if (this.scanType == 1) {
                this.executor.execute(() -> analyzeBrightness(bitmap, item));
            } else if (this.scanType == 2) {
                this.executor.execute(() -> analyzeBlur(bitmap, item));
            } else {
                // No analysis for other types; the picture counts as done so the wait can end.
                this.processedCount.incrementAndGet();
            }

            // Checked after each dispatch. Analyses already queued still run and still count.
            if (this.cancelled) {
                break;
            }
        }
        // Polls every 30 ms. With no pictures, totalCount is 0 and the loop ends after the first
        // sleep. If cancellation broke the dispatch loop, this loop is skipped.
        while (!this.cancelled) {
            try {
                Thread.sleep(30);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.processedCount.get();
            // Every path above increments the count exactly once per picture, so equality means
            // all pictures are done. Setting the flag is what ends the loop.
            if (this.processedCount.get() == totalCount) {
                this.cancelled = true;
            }
        }
        System.currentTimeMillis();
        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (this.listener != null) {
            this.listener.onComplete();
            if (this.timer != null) {
                this.timer.cancel();
            }
        }
    }

    @Override
    public void onProgressUpdate(PictureInfo... values) {
        super.onProgressUpdate(values);
        if (this.listener != null) {
            // 这里来回调一下结果给客户端
            this.listener.onPictureFound(values[0]);
        }
    }
}
