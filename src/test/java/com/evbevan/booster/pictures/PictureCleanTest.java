package com.evbevan.booster.pictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.appclean.clean.CleanPhotoActivity;
import com.evbevan.booster.activity.function.picture.CleanPictureActivity;
import com.evbevan.booster.activity.function.picture.CleanPictureItemActivity;
import com.evbevan.booster.activity.function.picture.image.bean.PictureInfo;
import com.evbevan.booster.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.picture.FileScanner;
import app.picture.listener.ScanListener;
import app.picture.scan.PictureScanner;
import app.similar.ScanManager;
import model.FileItem;

/** The picture cleaner, opened from the Tool tab on pictures the media store holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PictureCleanTest {
    /**
     * Base time in ms. Every picture's date is set as an offset from it.
     */
    static final long T = 1_700_000_000_000L;
    File camera;
    File first;
    File second;
    File dark;

    @Before
    public void makePictures() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // Storage is made mounted with an external directory, and all-files access is allowed, so
        // the app may read the pictures.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("emulated");
        // Maps the app's uid to its package, so the app-op mode below applies to it.
        shadowOf(c.getPackageManager()).setPackagesForUid(c.getApplicationInfo().uid, c.getPackageName());
        shadowOf(c.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                c.getApplicationInfo().uid, c.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The provider's lists are static and would otherwise carry rows from earlier tests.
        MediaStoreProvider.rows.clear();
        MediaStoreProvider.mainThreadQueries.clear();
        // Registered under the "media" authority, so MediaStore uris resolve to this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // These two differ in one square and by 2 s. The tests expect them as the one group of
        // similar pictures.
        first = picture(camera, "IMG_1.png", textured(640, 480, 0), T);
        second = picture(camera, "IMG_2.png", textured(640, 480, 1), T + 2000);
        dark = picture(camera, "IMG_dark.png", plain(640, 480, Color.rgb(15, 15, 15)), T + 10_000_000);
        picture(camera, "IMG_large.png", textured(2400, 1800, 7), T + 20_000_000);
        picture(camera, "IMG_tinted.png", textured(640, 480, -1), T + 30_000_000);
        // the screenshot goes where the app looks for screenshots
        picture(new File(FileScanner.SCREENSHOT_PATH), "Screenshot_1.png", plain(540, 1170, Color.WHITE), T);
        // Robolectric's native graphics set up their class references at the first decode; done here on this
        // thread, before the scans decode on several threads at once (done there, it can abort or hang the JVM)
        MediaStore.Images.Thumbnails.getThumbnail(c.getContentResolver(), 1, MediaStore.Images.Thumbnails.MINI_KIND, null);
    }

    /** Grey squares; variant -1 tints them, 9 lays them out otherwise, others change one square. */
    static Bitmap textured(int w, int h, int variant) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int cell = w / 40;
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y * cell < h; y++) {
                // Greys run 28 to 227. At square (3,3), variant 1 moves 3*37+3*91 = 384 to 444, so
                // the grey goes from 212 to 72.
                int grey = (variant == 9 ? x * 91 + y * 37 : x * 37 + y * 91 + (x == 3 && y == 3 && variant > 0 ? variant * 60 : 0)) % 200 + 28;
                // Variant -1 keeps red at grey, green at 2/3 and blue at 1/2: a warm cast.
                paint.setColor(variant < 0 ? Color.rgb(grey, grey * 2 / 3, grey / 2) : Color.rgb(grey, grey, grey));
                canvas.drawRect(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell, paint);
            }
        }
        return bitmap;
    }

    static Bitmap plain(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static File picture(File dir, String name, Bitmap bitmap, long taken) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Added after the file is written, so the row records the file's real length.
        MediaStoreProvider.add(file, taken);
        return file;
    }

    /** Main screen, Tool tab, picture cleaner card; waits until every card has loaded. */
    static CleanPictureActivity openPictures() {
        MainActivity main = AppTestSupport.launchMain();
        main.binding.toolTab.performClick();
        AppTestSupport.idle(500);
        main.toolFragment.binding.toolLayoutJ.performClick();
        CleanPictureActivity pictures = AppTestSupport.next(main);
        // Waits until every card has loaded, then idles so the list binds the final counts.
        AppTestSupport.waitFor(() -> pictures.pictureInfos.stream().allMatch(info -> info.loaded));
        AppTestSupport.idle(500);
        return pictures;
    }

    /** The row at {@code position} of the list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolled first: an off-screen position has no view holder, and the lookup would return
        // null.
        list.scrollToPosition(position);
        AppTestSupport.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns null when no card has this type.
     */
    static PictureInfo card(CleanPictureActivity pictures, int type) {
        for (PictureInfo info : pictures.pictureInfos) {
            if (info.type == type) {
                return info;
            }
        }
        return null;
    }

    static int count(CleanPictureActivity pictures, int type) {
        return card(pictures, type).images.size();
    }

    static void confirmDelete() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppTestSupport.idle(500);
    }

    @Test
    public void cardsCountColourBrightnessBlurScreenshotsAndSimilarPictures() {
        CleanPictureActivity pictures = openPictures();
        // the tinted picture has a colour cast; the dark one is too dark and blurred
        assertEquals(1, count(pictures, 0));
        assertEquals(1, count(pictures, 1));
        assertEquals(1, count(pictures, 2));
        assertEquals(1, count(pictures, 3));
        assertEquals(1, pictures.groups.size());
        assertEquals(2, pictures.groups.get(0).items.size());
        assertEquals(2, count(pictures, 5));
        List<String> texts = AppTestSupport.texts(row(pictures.binding.recyclerView, 3));
        // Row 3 is the similar-pictures card. It prints the number of pictures in its group, 2.
        assertTrue(texts.toString(), texts.contains(pictures.getString(R.string.sheet, 2)));
    }

    @Test
    public void itemScreenDeletesTheSelectedPicture() {
        CleanPictureActivity pictures = openPictures();
        RecyclerView cards = pictures.binding.recyclerView;
        row(cards, 1).performClick();
        CleanPictureItemActivity items = AppTestSupport.next(pictures);
        AppTestSupport.idle(500);
        // The card at row 1 holds the one dark picture, the picture deleted below.
        assertEquals(1, items.adapter.items.size());
        // nothing ticked yet: the button reads the delete word and is off
        assertEquals(items.getString(R.string.delete), items.binding.titleText.getText().toString());
        assertFalse(items.binding.contentLayout.isEnabled());
        row(items.binding.recyclerView, 0).performClick();
        assertTrue(items.binding.contentLayout.isEnabled());
        items.binding.contentLayout.performClick();
        confirmDelete();
        AppTestSupport.waitFor(() -> !dark.exists());
        // Six rows less the one deleted.
        assertEquals(5, MediaStoreProvider.rows.size());
        assertTrue(first.exists());
    }

    @Test
    public void itemScreenClosedDuringTheDeletionOpensNoCompletionScreen() {
        CleanPictureActivity pictures = openPictures();
        row(pictures.binding.recyclerView, 1).performClick();
        ActivityController<CleanPictureItemActivity> screen =
                Robolectric.buildActivity(CleanPictureItemActivity.class, AppTestSupport.nextIntent(pictures)).setup();
        CleanPictureItemActivity items = screen.get();
        AppTestSupport.idle(500);
        row(items.binding.recyclerView, 0).performClick();
        items.binding.contentLayout.performClick();
        assertNull(AppTestSupport.closeDuringDeletion(screen, PictureCleanTest::confirmDelete, () -> !dark.exists()));
        // the closed screen runs no finish animation, and the scanner keeps no listener into it
        assertEquals(View.GONE, items.binding.animItem.rightFrame.getVisibility());
        assertNull(PictureScanner.getInstance(items).session.listener);
    }

    @Test
    public void sortOfOneCardKeepsThatCardsPicturesAndLeavesTheOthers() {
        CleanPictureActivity pictures = openPictures();
        // the colour-cast card (scanned first), then the blurred one (scanned last)
        int[] rows = {0, 2};
        String[] names = {"IMG_tinted.png", "IMG_dark.png"};
        for (int i = 0; i < rows.length; i++) {
            row(pictures.binding.recyclerView, rows[i]).performClick();
            CleanPictureItemActivity items = AppTestSupport.next(pictures);
            AppTestSupport.idle(500);
            items.binding.secondIcon.performClick();
            // Sorts the open card only. Each card must keep just its own picture.
            ShadowDialog.getLatestDialog().findViewById(R.id.layout4).performClick();
            AppTestSupport.idle(100);
            assertEquals(1, items.adapter.items.size());
            assertEquals(names[i], items.adapter.items.get(0).name);
        }
        assertEquals("IMG_tinted.png", card(pictures, 0).images.get(0).name);
        assertEquals(1, count(pictures, 0));
        assertEquals("IMG_dark.png", card(pictures, 2).images.get(0).name);
    }

    @Test
    public void similarScreenClosedDuringTheDeletionOpensNoCompletionScreen() {
        CleanPictureActivity pictures = openPictures();
        row(pictures.binding.recyclerView, 3).performClick();
        ActivityController<CleanPhotoActivity> screen =
                Robolectric.buildActivity(CleanPhotoActivity.class, AppTestSupport.nextIntent(pictures)).setup();
        CleanPhotoActivity photos = screen.get();
        AppTestSupport.idle(1000);
        row(photos.binding.recyclerView, 2).performClick();
        photos.binding.footerLayout.performClick();
        assertNull(AppTestSupport.closeDuringDeletion(screen, PictureCleanTest::confirmDelete, () -> !first.exists()));
        assertEquals(View.GONE, photos.binding.animClean.rightFrame.getVisibility());
        assertNull(ScanManager.getInstance().session.resultCallback);
    }

    @Test
    public void similarScreenDeletesTheSelectedPhotoOfAGroup() {
        CleanPictureActivity pictures = openPictures();
        row(pictures.binding.recyclerView, 3).performClick();
        CleanPhotoActivity photos = AppTestSupport.next(pictures);
        AppTestSupport.idle(1000);
        RecyclerView list = photos.binding.recyclerView;
        // the group header, then its photos newest first
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 2 is the older photo of the group, the first one, so first is deleted and second
        // remains.
        row(list, 2).performClick();
        assertEquals(1, photos.selectedItems.size());
        photos.binding.footerLayout.performClick();
        confirmDelete();
        AppTestSupport.waitFor(() -> !first.exists());
        assertTrue(second.exists());
        assertEquals(1, photos.photos.get(0).items.size());
    }

    @Test
    public void cameraAndScreenshotQueriesCloseTheirCursors() {
        Context c = RuntimeEnvironment.getApplication();
        MediaStoreProvider.cursors.clear();
        // Five pictures in the camera folder, one in the screenshot folder.
        assertEquals(5, FileScanner.queryCameraImages(c).size());
        assertEquals(1, FileScanner.queryScreenshots(c).size());
        // One cursor per query, and both must be closed.
        assertEquals(2, MediaStoreProvider.cursors.size());
        assertTrue(MediaStoreProvider.cursors.stream().allMatch(Cursor::isClosed));
    }

    @Test
    public void scanOfTheFourthOfferedTypeCompletes() {
        Context c = RuntimeEnvironment.getApplication();
        boolean[] complete = {false};
        // Type 3 is the fourth type offered. The scan must call onComplete.
        PictureScanner.getInstance(c).startScan(c, 3, new ScanListener() {
            public void onError(int errorCode) {
            }

            public void onComplete() {
                complete[0] = true;
            }

            public void onPictureFound(PictureInfo info) {
            }
        });
        AppTestSupport.waitFor(() -> complete[0]);
    }

    @Test
    public void screenshotCardIsScannedOffTheMainThreadAndTotalsPast2GiB() {
        // the media store reports the screenshot at 3 GiB
        MediaStoreProvider.rows.get(MediaStoreProvider.rows.size() - 1)[5] = 3L << 30;
        CleanPictureActivity pictures = openPictures();
        assertEquals(3L << 30, card(pictures, 3).totalSize);
        assertTrue(MediaStoreProvider.mainThreadQueries.toString(), MediaStoreProvider.mainThreadQueries.isEmpty());
    }

    @Test
    public void screenshotScreenSortsByTimeTakenBothWays() throws Exception {
        // taken a minute before the first screenshot; by name it sorts the other way
        picture(new File(FileScanner.SCREENSHOT_PATH), "Screenshot_2.png", plain(540, 1170, Color.WHITE), T - 60_000);
        CleanPictureActivity pictures = openPictures();
        row(pictures.binding.recyclerView, 4).performClick();
        CleanPictureItemActivity items = AppTestSupport.next(pictures);
        AppTestSupport.idle(500);
        // layout3 puts the newest screenshot first and layout4 the oldest first.
        int[] rows = {R.id.layout3, R.id.layout4};
        String[] firsts = {"Screenshot_1.png", "Screenshot_2.png"};
        for (int i = 0; i < rows.length; i++) {
            items.binding.secondIcon.performClick();
            ShadowDialog.getLatestDialog().findViewById(rows[i]).performClick();
            AppTestSupport.idle(100);
            List<FileItem> sorted = items.adapter.items;
            assertEquals(2, sorted.size());
            assertEquals(firsts[i], sorted.get(0).name);
        }
    }
}
