package com.evbevan.booster.files;

import static com.evbevan.booster.AppTestSupport.*;
import static org.junit.Assert.*;

import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.main.Fragment_Tool;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.activity.reuse.ReuseFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Duplicate files from the Tool tab: one group of two equal files, the copy preselected and deleted; large files of
 * equal length and other content are no group.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateFilesTest {

    static File write(String path, String text) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes());
        return f;
    }

    static Fragment_Tool toolTab(MainActivity main) {
        main.binding.toolTab.performClick();
        idle(500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_Tool) return (Fragment_Tool) f;
        }
        throw new AssertionError("no tool tab");
    }

    @Test
    public void toolRowFindsEqualFilesAndDeletesThePreselectedCopy() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BigFilesTest.allFilesAccess();
        File one = write("Download/report.txt", "same words in both copies");
        File two = write("Documents/report copy.txt", "same words in both copies");
        File other = write("Documents/other.txt", "different words");
        // over 1 MiB, of equal length and other content: no duplicates
        File videoA = write("Movies/a.bin", "a".repeat(1_500_000));
        File videoB = write("Movies/b.bin", "b".repeat(1_500_000));

        MainActivity main = launchMain();
        toolTab(main).binding.toolLayoutH.performClick();
        ReuseFileActivity screen = next(main);
        waitFor(() -> screen.adapter != null);
        assertEquals(1, screen.items.size());
        assertEquals(2, screen.items.get(0).files.size());
        assertEquals(1, screen.files.size());
        assertTrue(screen.binding.statusText.getText().toString(), screen.binding.statusText.getText().toString().endsWith(" 25B"));

        screen.binding.headerLayout.performClick();
        waitFor(() -> one.exists() != two.exists());
        assertTrue(other.exists() && videoA.exists() && videoB.exists());
        assertEquals(1, screen.items.get(0).files.size());
        assertTrue(next(screen) instanceof FourCompleteActivity);
    }
}
