/*
 * Finds groups of near-duplicate camera photos in the background and hands each group to a
 * listener as soon as it is built. doInBackground splits the queried photos into runs of close
 * dateTakenText values and gives each photo a 49-bit perceptual hash from a 32x32 grayscale DCT.
 * It then greedily clusters photos whose hashes differ in at most 10 bits. Each cluster goes
 * through publishProgress to listener.onGroupFound on the main thread; onPostExecute then reports
 * onScanFinished and stops timeoutTimer. ScanSession and ScanTimeoutTask change the listener, the
 * cancelled flag and the timer from outside.
 */
package app.similar;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.provider.MediaStore;

import model.FileItem;
import model.PhotoGroup;

import listener.ScanListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.picture.FileScanner;

// -----------------------------------------------------------------------
// Background task for computing pHash and finding duplicates.
// -----------------------------------------------------------------------

public class SimilarityTask extends AsyncTask<Void, PhotoGroup, Boolean> {

    public final static int NONE = 0;
    /**
     * Held weakly, so get() can return null; with a null context no hashing runs, and photos left
     * without a hash match nothing when grouped.
     */
    public final WeakReference<Context> contextRef;

    public double[] dctCoefficients ;

    /**
     * Set by ScanSession.cancelTask; here it only stops the grouping error from being reported.
     */
    public boolean cancelled ;
    /**
     * ScanTimeoutTask sets this to null after a timeout, which silences every later callback.
     */
    public ScanListener listener;
    /**
     * Created and scheduled by ScanManager.start; stopped in onPostExecute or by
     * ScanSession.cancelTask.
     */
    public Timer timeoutTimer;

    public SimilarityTask(Context context, ScanListener listener) {
        this.listener = listener;
        this.contextRef = new WeakReference<>(context);
        // DCT normalisation factors: 1 for non-zero frequencies,
        // 1/sqrt(2) for the DC term.
        dctCoefficients = new double[32];
        // Index 0 is left for the line after the loop, which gives it 1/sqrt(2).
        for (int i = 1 ; i < 32 ; i++) {
            dctCoefficients[i] = 1.0;
        }
        dctCoefficients[0] = 1.0 / Math.sqrt(2);
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // step 1: split the photos into runs whose timestamps are close together.
        List<FileItem> photos = FileScanner.queryCameraImages(this.contextRef.get());
        List<List<FileItem>> runs = new ArrayList<>();
        // Starting at 0 makes the first photo's diff equal to its own value.
        long prevDate = 0L;

        // Pass 1: Identify clusters of photos taken in quick succession.
        try {
            for (int i = 0; i < photos.size(); i++) {
                FileItem photo = photos.get(i);
                // A null value counts as 0; text that is not a number throws, and the catch below
                // abandons the whole grouping with error 3001.
                long current = photo.dateTakenText == null ? 0 : Long.parseLong(photo.dateTakenText);
                long diff = current - prevDate;
                // For values 1000000, 1200000 and 1900000, the first starts a run (diff 1000000),
                // the second joins it (diff 200000) and the third starts a new one (diff 700000).
                // A negative diff also joins. A first photo whose value is 500000 or less joins
                // nothing, because no run exists yet.
                if (diff > 500000L) {
                    // This photo is not part of the previous group; start a new one.
                    ArrayList<FileItem> newGroup = new ArrayList<>();
                    newGroup.add(photo);
                    runs.add(newGroup);
                } else {
                    // This photo is part of the current group.
                    if (!runs.isEmpty()) {
                        runs.get(runs.size() - 1).add(photo);
                    }
                }
                prevDate = current;
            }
            // Clean up groups that only contain a single photo, as they can't have duplicates.
            for (int i = runs.size() - 1; i >= 0; i--) {
                // Backward removal keeps the remaining indices valid; a single photo has nothing
                // to match.
                if (runs.get(i).size() == 1) {
                    runs.remove(i);
                }
            }
            runs.size();
        } catch (Exception exc) {
            if (!this.cancelled) {
                exc.printStackTrace();
                if (this.listener != null) {
                    // 3001: grouping failed
                    this.listener.onError(3001);
                }
            }
            // A null runs skips hashing and grouping, but the method still returns true, so
            // onPostExecute reports the scan as finished.
            runs = null;
        }

        if (runs != null) {
            Context context = this.contextRef.get();
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();

                for (int i = 0; i < runs.size(); i++) {
                    for (int j = 0; j < runs.get(i).size(); j++) {
                        FileItem photo = runs.get(i).get(j);
                        // A photo hashed earlier keeps its stored hash and skips the thumbnail
                        // work.
                        if (photo.hashComputed) {
                            continue;
                        }

                        Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                            contentResolver, photo.id,
                            MediaStore.Images.Thumbnails.MINI_KIND,
                            null
                        );
                        // Without a thumbnail the photo stays unhashed, and the grouping step
                        // compares it with nothing.
                        if (thumbnail == null) {
                            continue;
                        }

                        Bitmap originalBitmap = thumbnail;

                        // ---- Step 1: Resize to 32x32 ----
                        int newWidth = 32;
                        int newHeight = 32;

                        // For a 512x384 thumbnail the factors are 0.0625 and about 0.0833, which
                        // map both sides to 32 pixels.
                        float scaleWidth = ((float) newWidth) / thumbnail.getWidth();
                        float scaleHeight = ((float) newHeight) / thumbnail.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth, scaleHeight);
                        originalBitmap = Bitmap.createBitmap(
                            thumbnail, 0, 0,
                            thumbnail.getWidth(), thumbnail.getHeight(),
                            matrix, false
                        );

                        // ---- Step 2: Convert to grayscale before DCT ----
                        double[][] rawIntensities = new double[32][32];

                        // Drawing through a saturation-0 color filter makes red, green and blue
                        // equal in the copy.
                        Bitmap grayscale = Bitmap.createBitmap(
                            originalBitmap.getWidth(),
                            originalBitmap.getHeight(),
                            Bitmap.Config.RGB_565
                        );
                        Canvas canvas = new Canvas(grayscale);
                        Paint paint = new Paint();
                        ColorMatrix colorMatrix = new ColorMatrix();
                        colorMatrix.setSaturation(0);
                        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                        paint.setColorFilter(filter);
                        canvas.drawBitmap(originalBitmap, 0, 0, paint);

                        for (int x = 0; x < 32; x++) {
                            for (int y = 0; y < 32; y++) {
                                int color = grayscale.getPixel(x, y);
                                // Since the channels are equal, the low byte (the blue channel)
                                // stands for the gray level.
                                int gray = color & 0xFF; // Extract grayscale intensity
                                // Indexed [x][y], the same order the DCT loops below use.
                                rawIntensities[x][y] = gray;
                            }
                        }

                        // ---- Step 3: Apply 2D DCT-II ----
                        double[][] DCT = new double[32][32];
                        for (int u = 0; u < 32; u++) {
                            for (int v = 0; v < 32; v++) {
                                double sum = 0;
                                for (int x = 0; x < 32; x++) {
                                    for (int y = 0; y < 32; y++) {
                                        // Each photo runs 32*32*32*32 = 1,048,576 inner
                                        // iterations, each with two cosine calls.
                                        double cosU = Math.cos((2 * x + 1) / (2 * 32.0) * u * Math.PI);
                                        double cosV = Math.cos((2 * y + 1) / (2 * 32.0) * v * Math.PI);
                                        sum += cosV * cosU * rawIntensities[x][y];
                                    }
                                }
                                double alphaU = dctCoefficients[u];
                                double alphaV = dctCoefficients[v];
                                // A positive common factor such as 1/4 scales every coefficient
                                // and the average alike, so it does not change any hash bit.
                                DCT[u][v] = (alphaU * alphaV / 4) * sum;
                            }
                        }

                        // ---- Step 4: Extract hash bits from low-frequency region ----
                        double avg = 0;
                        // Sums the 8x8 low-frequency block, 64 values; removing DC leaves 63,
                        // hence the divisor.
                        for (int x = 0; x < 8; x++) {
                            for (int y = 0; y < 8; y++) {
                                avg += DCT[x][y];
                            }
                        }
                        avg -= DCT[0][0]; // remove DC component
                        avg /= 63.0;

                        StringBuilder hashBuilder = new StringBuilder();
                        for (int x = 0; x < 8; x++) {
                            for (int y = 0; y < 8; y++) {
                                // Only cells with both x and y nonzero give bits, so the hash is
                                // 7*7 = 49 characters. The average above still includes the first
                                // row and column.
                                if (x != 0 && y != 0) {
                                    hashBuilder.append(DCT[x][y] > avg ? "1" : "0");
                                }
                            }
                        }
                        // Store the computed hash on the FileItem.
                        photo.hash = hashBuilder.toString();
                        photo.hashComputed = true;
                    }
                }
            }

            for (int i = 0; i < runs.size(); i++) {
                List<FileItem> run = runs.get(i);
                // Every run has at least two photos after the cleanup above; this check skips any
                // shorter run.
                if (run.size() <= 1) {
                    continue;
                }

                // Each pass takes the last photo as a seed and pulls every photo it matches out of
                // the run, so the loop ends when the run is empty.
                while (run.size() > 0) {
                    List<FileItem> similar = new ArrayList<>();
                    FileItem seed = run.remove(run.size() - 1);
                    String hash = seed.hash;
                    // Descending j lets run.remove(j) shift only entries already checked.
                    for (int j = run.size() - 1; j >= 0; j--) {
                        FileItem anotherPhoto = run.get(j);
                        // Compute the Hamming distance (number of differing bits) between the two hashes.
                        String anotherHash = anotherPhoto.hash;
                        int differingBits = 0;
                        // A photo left unhashed (no thumbnail) is compared with none.
                        if (hash == null || anotherHash == null) {
                            continue;
                        }
                        // Every computed hash has 49 characters, so both strings can be read at
                        // the same index.
                        for (int k = 0; k < hash.length(); k++) {
                            if (hash.charAt(k) != anotherHash.charAt(k)) {
                                differingBits++;
                            }
                        }
                        // If the hashes differ by 10 bits or fewer, the photos are considered similar.
                        if (differingBits <= 10) {
                            // Later comparisons use the matched photo's hash. If A matches B and B
                            // matches C, all three join, even when A and C differ by more than 10
                            // bits.
                            hash = anotherHash;
                            similar.add(run.remove(j));
                        }
                    }
                    int duplicatesCount = similar.size();
                    // A seed with no match is dropped; it has already left the run, so the loop
                    // still progresses.
                    if (duplicatesCount <= 0) continue;

                    similar.add(seed);

                    // The group takes the seed's date, before the sort below reorders its items.
                    PhotoGroup newGroup = new PhotoGroup(
                        seed.dateTaken, similar
                    );

                    // Sort items within the group by date, from most recent to oldest.
                    similar.sort(DateDescComparator.DATE_DESC);
                    // Mark all but the most recent photo for deletion by default.
                    for (int j = 0 ; j < similar.size() ; j++) {
                        // After the descending sort, index 0 holds the largest dateTaken and stays
                        // unchecked. The rest are checked, which is what DeletePhotosTask deletes.
                        // Clearing marked keeps stale flags from causing removals.
                        similar.get(j).checked = j != 0;
                        similar.get(j).marked = false;
                        // Set on every pass; a group always has at least two items here.
                        newGroup.complete = true;
                    }

                    // --- Publish live update ---
                    publishProgress(newGroup);
                }
            }
        }

        // True on every path, including after a grouping error.
        return true;
    }

    /**
     * Called on the main thread after the background computation is finished.
     * Notifies the listener that the scan has finished and stops the timeout timer.
     */
    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // After a timeout the listener is null, so neither onScanFinished nor the timer cancel
        // runs here.
        if (this.listener != null) {
            this.listener.onScanFinished();
            if (this.timeoutTimer != null) {
                this.timeoutTimer.cancel();
            }
        }
    }

    @Override
    public void onProgressUpdate(PhotoGroup... values) {
        super.onProgressUpdate(values);
        // Each publishProgress call passes exactly one group, so only values[0] is read.
        if (this.listener != null)
        this.listener.onGroupFound(values[0]);
    }

}
