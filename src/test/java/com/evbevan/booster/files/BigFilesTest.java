package com.evbevan.booster.files;

import static com.evbevan.booster.AppTestSupport.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;
import com.evbevan.booster.activity.function.toolkits.bigfile.BigFileManager;
import com.evbevan.booster.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

/** Big files from the Home tab: scan, filter, sort, select, confirm, delete, completion screen. */
@RunWith(RobolectricTestRunner.class)
public class BigFilesTest {

    /**
     * Creates a file of the given length under external storage without writing its bytes; the
     * contents are left unspecified.
     */
    static File file(String path, long size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(size);
        }
        return f;
    }

    /**
     * Grants the app all-files access. The uid is mapped to the package so the app-op lookup by
     * uid and package finds this app.
     */
    static void allFilesAccess() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(c.getPackageManager()).setPackagesForUid(c.getApplicationInfo().uid, c.getPackageName());
        shadowOf(c.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                c.getApplicationInfo().uid, c.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Ids are looked up by name in the dialog's own context because the dialog layouts are not
     * referenced directly.
     */
    static void tapRow(Dialog dialog, String idName) {
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName());
        dialog.findViewById(id).performClick();
        idle(100);
    }

    /**
     * A RecyclerView creates no rows until it is measured and laid out, so a fixed 1080×2000 pass
     * is made before reading texts.
     */
    static List<String> rows(CleanBigFileActivity a) {
        RecyclerView list = a.bigFileBinding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return texts(list);
    }

    /**
     * Reads the adapter's backing list, so the filter and sort order is checked apart from which
     * rows are laid out.
     */
    static String names(CleanBigFileActivity a) {
        List<String> out = new java.util.ArrayList<>();
        for (com.evbevan.booster.activity.function.toolkits.bean.FileBean f : a.adapter.fileList) out.add(f.name);
        return out.toString();
    }

    @Test
    public void toolRowOpensBigFilesOnceTheRewardIsHanded() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        allFilesAccess();
        MainActivity main = launchMain();
        DuplicateFilesTest.toolTab(main).binding.toolLayoutI.performClick();
        tapRow(ShadowDialog.getLatestDialog(), "btn_confirm");
        android.content.Intent i;
        // Implicit intents come first and are skipped; the first intent that names a component is
        // the screen to start.
        while ((i = nextIntent(main)) != null && i.getComponent() == null) {
            // the permission request MainActivity made at start
        }
        assertTrue(start(i) instanceof CleanBigFileActivity);
    }

    @Test
    public void homeTileListsBigFilesAndDeletesTheSelectedOne() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        allFilesAccess();
        // 20L << 20 is 20 × 1,048,576 = 20,971,520 bytes, which the selection label shows as
        // "20.00MB".
        File big = file("Movies/a.mp4", 20L << 20);
        file("Download/c.zip", 12L << 20);
        // At 1024 bytes this file stays off the list: the names assertion expects only a.mp4 and
        // c.zip.
        file("b.txt", 1024);

        MainActivity main = launchMain();
        main.homeFragment.binding.sixthLayout.performClick();
        CleanBigFileActivity screen = next(main);
        waitFor(() -> screen.adapter != null);
        assertTrue(rows(screen).contains("a.mp4"));
        assertEquals("[a.mp4, c.zip]", names(screen));

        // filter: images only -> empty; zip/apk/other -> c.zip only; then all again
        screen.bigFileBinding.textTwo.performClick();
        // Filter row layout2 matches nothing, and layoutTwo becomes visible on the empty list.
        tapRow(ShadowDialog.getLatestDialog(), "layout2");
        assertEquals(View.VISIBLE, screen.bigFileBinding.layoutTwo.getVisibility());
        screen.bigFileBinding.textTwo.performClick();
        tapRow(ShadowDialog.getLatestDialog(), "layout6");
        assertEquals("[c.zip]", names(screen));
        screen.bigFileBinding.textTwo.performClick();
        tapRow(ShadowDialog.getLatestDialog(), "layout1");
        // sort: name z-a puts c.zip first
        screen.bigFileBinding.imageThree.performClick();
        tapRow(ShadowDialog.getLatestDialog(), "layout6");
        assertEquals("[c.zip, a.mp4]", names(screen));
        assertTrue(rows(screen).contains("c.zip"));
        screen.bigFileBinding.imageThree.performClick();
        tapRow(ShadowDialog.getLatestDialog(), "layout5");
        assertEquals("[a.mp4, c.zip]", names(screen));
        // Lays the list out again after the re-sort so a view holder exists at position 0.
        rows(screen);

        screen.bigFileBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(screen.bigFileBinding.textThree.getText().toString(), screen.bigFileBinding.textThree.getText().toString().endsWith(" 20.00MB"));
        screen.bigFileBinding.layoutThree.performClick();
        tapRow(ShadowDialog.getLatestDialog(), "btn_confirm");
        waitFor(() -> !big.exists());
        // Only the tapped a.mp4 was selected, so c.zip must survive the deletion.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Download/c.zip").exists());
        assertTrue(next(screen) instanceof FourCompleteActivity);
    }

    @Test
    public void closedDuringTheDeletionOpensNoCompletionScreen() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        allFilesAccess();
        File big = file("Movies/a.mp4", 20L << 20);
        MainActivity main = launchMain();
        main.homeFragment.binding.sixthLayout.performClick();
        ActivityController<CleanBigFileActivity> screen =
                Robolectric.buildActivity(CleanBigFileActivity.class, nextIntent(main)).setup();
        CleanBigFileActivity bigFiles = screen.get();
        waitFor(() -> bigFiles.adapter != null);
        rows(bigFiles);
        bigFiles.bigFileBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        bigFiles.bigFileBinding.layoutThree.performClick();
        // closeDuringDeletion is expected to return null: closing mid-deletion starts no next
        // screen.
        assertNull(closeDuringDeletion(screen, () -> tapRow(ShadowDialog.getLatestDialog(), "btn_confirm"), () -> !big.exists()));
        assertEquals(View.GONE, bigFiles.bigFileBinding.itemAnimClean.rightFrame.getVisibility());
        // Closing the screen must leave the shared manager's scanner with no listener.
        assertNull(BigFileManager.getInstance(bigFiles).scanner.listener);
    }
}
