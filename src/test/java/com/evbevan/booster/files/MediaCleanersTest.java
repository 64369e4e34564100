package com.evbevan.booster.files;

import static com.evbevan.booster.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.evbevan.booster.activity.appclean.AppSingleCleanActivity;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.databinding.ItemSingleCleanBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Function;

import app.boost.AppExecutors;
import app.minerex.scan.ScanManager;

/**
 * The video, audio, image and document cleaners, each opened from its row of the app cleaner that the
 * Tool tab's WhatsApp row starts: three files over two days give two day groups (videos: two folders),
 * a tapped file is deleted after the prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaCleanersTest {

    static final long DAY1 = 1_700_000_000_000L;
    /**
     * 3 × 86,400,000 ms puts c three days after a and b, so it lands in a separate day group.
     */
    static final long DAY2 = DAY1 + 3 * 86_400_000L;

    static File write(String path, int size, long time) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/" + path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[size]);
        // The time is set after writing, since the write itself updates the modification time.
        f.setLastModified(time);
        return f;
    }

    /** Storage mounted with all-files access, and three files: a and b on one day in dirAB, c a day later in dirC. */
    static File[] threeFiles(String dirAB, String dirC, String ext) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BigFilesTest.allFilesAccess();
        return new File[] {write(dirAB + "/a." + ext, 1024, DAY1), write(dirAB + "/b." + ext, 2048, DAY1 + 1000),
                write(dirC + "/c." + ext, 4096, DAY2)};
    }

    /** Opens the app cleaner from the Tool tab's WhatsApp row, then the given section row. */
    static <T extends Activity> T openSection(Function<AppSingleCleanActivity, ItemSingleCleanBinding> row) throws Exception {
        // The scan is waited on until it finds exactly one app directory, so the WhatsApp row is
        // at position 0.
        new File(Environment.getExternalStorageDirectory(), "Android/data/com.whatsapp").mkdirs();
        MainActivity main = launchMain();
        waitFor(() -> ScanManager.getInstance().appDirs != null && ScanManager.getInstance().appDirs.size() == 1);
        RecyclerView apps = DuplicateFilesTest.toolTab(main).binding.toolRecyclerView;
        layout(apps);
        apps.findViewHolderForAdapterPosition(0).itemView.findViewById(
                main.getResources().getIdentifier("container", "id", main.getPackageName())).performClick();
        AppSingleCleanActivity single = next(main);
        // The section rows get click listeners only once the cleaner is ready; a click before that
        // would do nothing.
        waitFor(() -> row.apply(single).getRoot().hasOnClickListeners());
        row.apply(single).getRoot().performClick();
        return next(single);
    }

    static void layout(RecyclerView list) {
        // The height is large enough that every row is bound, so findViewHolderForAdapterPosition
        // does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** Checks the two day groups, taps the first file, confirms the prompt and waits for it to go. */
    static void groupsSelectDelete(Activity screen, RecyclerView list, TextView deleteButton, File first, File... kept) {
        waitFor(() -> list.getAdapter() != null && ((GroupedRecyclerViewAdapter) list.getAdapter()).getGroupCount() == 2);
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) list.getAdapter();
        // Three files across the two groups in total.
        assertEquals(2, adapter.getChildrenCount(0) + adapter.getChildrenCount(1) - 1);
        // nothing ticked yet: the button reads the delete word alone and is off
        String deleteWord = deleteButton.getText().toString();
        assertFalse(deleteButton.isEnabled());
        layout(list);
        list.findViewHolderForAdapterPosition(adapter.getPositionForChild(0, 0)).itemView.performClick();
        assertTrue(deleteButton.isEnabled());
        // The first child is the 1024-byte file, shown as "1.00KB".
        assertEquals(deleteWord + " 1.00KB", deleteButton.getText().toString());
        deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(screen.getResources().getIdentifier("btn_confirm", "id", screen.getPackageName())).performClick();
        waitFor(() -> !first.exists());
        for (File f : kept) assertTrue(f.exists());
        waitFor(() -> adapter.getChildrenCount(0) + adapter.getChildrenCount(1) == 2);
        // the next selection counts from zero again
        layout(list);
        list.findViewHolderForAdapterPosition(adapter.getPositionForChild(0, 0)).itemView.performClick();
        // Now the 2048-byte file is first. "2.00KB" rather than "3.00KB" shows the earlier
        // selection's size was dropped.
        assertTrue(deleteButton.getText().toString(), deleteButton.getText().toString().endsWith(" 2.00KB"));
    }

    @Test
    public void imageCleaner() throws Exception {
        File[] f = threeFiles("WhatsApp Images", "WhatsApp Images", "jpg");
        File a = f[0], b = f[1], c = f[2];
        com.evbevan.booster.activity.appclean.clean.CleanImageActivity screen = openSection(s -> s.binding.itemThree);
        groupsSelectDelete(screen, screen.binding.recyclerView, screen.binding.titleText, a, b, c);
    }

    @Test
    public void audioDayCheckSelectsTheDaysFiles() throws Exception {
        File[] f = threeFiles("WhatsApp Audio", "WhatsApp Audio", "mp3");
        File a = f[0], b = f[1], c = f[2];
        com.evbevan.booster.activity.appclean.clean.CleanAudioActivity screen = openSection(s -> s.binding.itemOne);
        waitFor(() -> screen.adapter.getGroupCount() == 2);
        layout(screen.binding.recyclerView);
        View header = screen.binding.recyclerView.findViewHolderForAdapterPosition(screen.adapter.getPositionForGroupHeader(0)).itemView;
        header.findViewById(screen.getResources().getIdentifier("layout_checkbox", "id", screen.getPackageName())).performClick();
        // The day check selects a and b: 1024 + 2048 = 3072 bytes, shown as "3.00KB".
        assertTrue(screen.binding.titleText.getText().toString(), screen.binding.titleText.getText().toString().endsWith(" 3.00KB"));
        screen.binding.titleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(screen.getResources().getIdentifier("btn_confirm", "id", screen.getPackageName())).performClick();
        waitFor(() -> !a.exists() && !b.exists());
        assertTrue(c.exists());
    }

    @Test
    public void videoCleaner() throws Exception {
        File[] f = threeFiles("WhatsApp Video", "WhatsApp Video/Sent", "mp4");
        File a = f[0], b = f[1], c = f[2];
        // two folders made today, a second apart: a header each, both dated today
        long now = System.currentTimeMillis();
        // Folder times are set after the files are written, because adding files changes a
        // folder's time. They are also set before the scan that reads them.
        a.getParentFile().setLastModified(now);
        c.getParentFile().setLastModified(now - 1000);
        com.evbevan.booster.activity.appclean.clean.CleanVideoActivity screen = openSection(s -> s.binding.itemFive);
        waitFor(() -> screen.adapter.getGroupCount() == 2);
        layout(screen.binding.recyclerView);
        for (int group = 0; group < 2; group++) {
            View header = screen.binding.recyclerView.findViewHolderForAdapterPosition(screen.adapter.getPositionForGroupHeader(group)).itemView;
            assertEquals(screen.adapter.dateFormat.format(new Date(now)), ((TextView) header.findViewById(
                    screen.getResources().getIdentifier("tv_date", "id", screen.getPackageName()))).getText().toString());
        }
        groupsSelectDelete(screen, screen.binding.recyclerView, screen.binding.titleText, a, b, c);
    }

    /** Once the grouping passes end, each of {@code files} is in one of the two groups once. */
    static void regroupedOnce(GroupedRecyclerViewAdapter adapter, int files) {
        ThreadPoolExecutor pool = AppExecutors.getInstance().executor;
        // Waits until the executor has no running task and an empty queue, then lets results
        // posted back to the UI arrive.
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        idle(100);
        assertEquals(2, adapter.getGroupCount());
        // A regroup that overlapped another and appended twice would make this count exceed the
        // number of files.
        assertEquals(files, adapter.getChildrenCount(0) + adapter.getChildrenCount(1));
    }

    @Test
    public void videoRegroupedTwiceAtOnceShowsEachFileOnce() throws Exception {
        File[] f = threeFiles("WhatsApp Video", "WhatsApp Video/Sent", "mp4");
        // Folder dates three days apart give the two groups.
        f[0].getParentFile().setLastModified(DAY1);
        f[2].getParentFile().setLastModified(DAY2);
        com.evbevan.booster.activity.appclean.clean.CleanVideoActivity screen = openSection(s -> s.binding.itemFive);
        waitFor(() -> screen.adapter.getGroupCount() == 2);
        // a sort and a finished delete each call initData
        screen.initData();
        screen.initData();
        regroupedOnce(screen.adapter, 3);
    }

    @Test
    public void documentsSortedTwiceQuicklyShowEachFileOnce() throws Exception {
        threeFiles("WhatsApp Documents", "WhatsApp Documents", "pdf");
        // 500 extra small files make the regroup long enough for the second tap to land while it
        // runs; 3 + 500 = 503.
        for (int i = 0; i < 500; i++) write("WhatsApp Documents/d" + i + ".pdf", 10, DAY1 + i);
        com.evbevan.booster.activity.appclean.clean.CleanFileActivity screen = openSection(s -> s.binding.itemTwo);
        waitFor(() -> screen.adapter.getGroupCount() == 2);
        ThreadPoolExecutor pool = AppExecutors.getInstance().executor;
        // Waits until the pool has at most one thread left before the first tap.
        waitFor(() -> pool.getPoolSize() <= 1);
        screen.binding.rightIcon.performClick();
        // the second tap comes while the first tap's regroup runs
        for (long end = System.nanoTime() + 1_000_000_000L; pool.getActiveCount() == 0 && System.nanoTime() < end; ) Thread.onSpinWait();
        screen.binding.rightIcon.performClick();
        regroupedOnce(screen.adapter, 503);
    }

    @Test
    public void audioCleaner() throws Exception {
        File[] f = threeFiles("WhatsApp Audio", "WhatsApp Audio", "mp3");
        File a = f[0], b = f[1], c = f[2];
        com.evbevan.booster.activity.appclean.clean.CleanAudioActivity screen = openSection(s -> s.binding.itemOne);
        groupsSelectDelete(screen, screen.binding.recyclerView, screen.binding.titleText, a, b, c);
    }

    @Test
    public void documentCleaner() throws Exception {
        File[] f = threeFiles("WhatsApp Documents", "WhatsApp Documents", "pdf");
        File a = f[0], b = f[1], c = f[2];
        com.evbevan.booster.activity.appclean.clean.CleanFileActivity screen = openSection(s -> s.binding.itemTwo);
        groupsSelectDelete(screen, screen.binding.recyclerView, screen.binding.titleText, a, b, c);
    }
}
