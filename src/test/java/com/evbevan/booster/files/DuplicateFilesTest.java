package com.evbevan.booster.files;

import static com.evbevan.booster.AppTestSupport.*;
import static org.junit.Assert.*;

import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.main.Fragment_Tool;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.activity.reuse.ReuseFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.filescan.CleanTypeRegistry;

/**
 * Duplicate files from the Tool tab: one group of two equal files, the copy preselected and deleted; large files of
 * equal length and other content are no group.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateFilesTest {
    File one;
    File two;

    @Before
    public void twoEqualFiles() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BigFilesTest.allFilesAccess();
        one = write("Download/report.txt", "same words in both copies");
        two = write("Documents/report copy.txt", "same words in both copies");
    }

    static File write(String path, String text) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes());
        return f;
    }

    static Fragment_Tool toolTab(MainActivity main) {
        main.binding.toolTab.performClick();
        // Gives the tab switch time to attach its fragment; the fragment is then found by type,
        // and the test fails if it is absent.
        idle(500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_Tool) return (Fragment_Tool) f;
        }
        throw new AssertionError("no tool tab");
    }

    @Test
    public void toolRowFindsEqualFilesAndDeletesThePreselectedCopy() throws Exception {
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
        // Only one file starts selected: the copy, not both members of the group.
        assertEquals(1, screen.files.size());
        // The text is 25 one-byte ASCII characters, and only the preselected copy counts, so the
        // total reads " 25B".
        assertTrue(screen.binding.statusText.getText().toString(), screen.binding.statusText.getText().toString().endsWith(" 25B"));

        screen.binding.headerLayout.performClick();
        // Exactly one of the pair survives; which one depends on the preselection, so the test
        // accepts either.
        waitFor(() -> one.exists() != two.exists());
        assertTrue(other.exists() && videoA.exists() && videoB.exists());
        assertEquals(1, screen.items.get(0).files.size());
        assertTrue(next(screen) instanceof FourCompleteActivity);
    }

    @Test
    public void closedDuringTheDeletionOpensNoCompletionScreen() {
        MainActivity main = launchMain();
        toolTab(main).binding.toolLayoutH.performClick();
        ActivityController<ReuseFileActivity> screen =
                Robolectric.buildActivity(ReuseFileActivity.class, nextIntent(main)).setup();
        ReuseFileActivity duplicates = screen.get();
        waitFor(() -> duplicates.adapter != null);
        // the deletion starts once the interstitial is closed
        Runnable delete = () -> {
            duplicates.binding.headerLayout.performClick();
            idle(100);
        };
        // The deletion has finished once exactly one of the pair remains.
        assertNull(closeDuringDeletion(screen, delete, () -> one.exists() != two.exists()));
        assertEquals(View.GONE, duplicates.binding.animCleanItem.rightFrame.getVisibility());
        // Closing the screen must clear the registry controller's listener.
        assertNull(CleanTypeRegistry.getInstance(duplicates).controller.cleanListener);
    }
}
