package com.evbevan.booster;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import com.evbevan.booster.activity.loading.LaunchActivity;
import com.evbevan.booster.activity.loading.LoadingActivity;
import com.evbevan.booster.activity.loading.PrivacyActivity;
import com.evbevan.booster.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, as the host does it: the manifest's application, then LaunchActivity, then each activity that the
 * current one starts, until MainActivity shows. Each screen's class and texts are printed and each screen is
 * written as a PNG under target/screens. `mvn -q test -Dtest=StartAppTest` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartAppTest {

    @Test
    public void firstLaunchShowsPrivacyThenLaterLaunchesReachMain() throws Exception {
        // Both starts run in one test's application, so whatever the first start stores decides
        // that the second one gets past the privacy screen.
        List<Activity> first = start();
        assertTrue(first.get(first.size() - 1) instanceof PrivacyActivity);

        List<Activity> next = start();
        // Index 1 is the screen that LaunchActivity opens directly.
        assertTrue(next.get(1) instanceof LoadingActivity);
        Activity main = next.get(next.size() - 1);
        assertTrue(main instanceof MainActivity);
        assertTrue(AppTestSupport.texts(main).size() > 0);
    }

    /** Starts LaunchActivity and follows the started activities; returns every screen shown. */
    static List<Activity> start() throws Exception {
        List<Activity> shown = new ArrayList<>();
        Activity current = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shown.add(current);
        print(current);
        // The cap of 10 steps ends a chain of screens that never reaches MainActivity. A null
        // intent means the current screen started nothing.
        for (int i = 0; i < 10 && !(current instanceof MainActivity); i++) {
            Intent next = AppTestSupport.nextIntent(current);
            if (next == null) {
                break;
            }
            current = AppTestSupport.start(next);
            shown.add(current);
            // Lets the new screen's posted work run before it is printed and asked for its next
            // intent.
            AppTestSupport.idle(500);
            print(current);
        }
        return shown;
    }

    static void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " " + AppTestSupport.texts(activity));
        // A decor view that was never laid out has zero width, and Bitmap.createBitmap rejects a
        // zero size, so such a screen is only printed as text.
        if (root.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Each file is named after the activity class, so a later screen of the same class
        // overwrites the earlier PNG.
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
