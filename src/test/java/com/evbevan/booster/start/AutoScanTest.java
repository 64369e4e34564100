package com.evbevan.booster.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.activity.loading.LaunchActivity;
import com.evbevan.booster.activity.loading.LoadingAutoActivity;
import com.evbevan.booster.activity.loading.LoadingNoActivity;
import com.evbevan.booster.activity.loading.LoadingYesActivity;
import com.evbevan.booster.activity.loading.PrivacyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import booster.permission.Permissions;
import util.SizeUtils;

/** The first launch after the privacy screen: the auto scan, then its result screen. */
@RunWith(RobolectricTestRunner.class)
public class AutoScanTest {

    @Before
    public void setUp() {
        StartSupport.freshProcess();
    }

    /** The privacy screen after the user answered the storage request. */
    private static PrivacyActivity answeredPrivacy(int grant) {
        // Ticks the consent box and discards the permission screen it launched. It then answers
        // request 100 for both storage permissions with the same result: 0 is granted, -1 is
        // denied.
        PrivacyActivity privacy = AppTestSupport.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        privacy.binding.checkBox.setChecked(true);
        shadowOf(privacy).getNextStartedActivity(); // the system's permission screen
        privacy.onRequestPermissionsResult(100, Permissions.STORAGE_PERMISSIONS, new int[]{grant, grant});
        return privacy;
    }

    @Test
    public void foundJunkIsShownWithItsSizeAndCleanOpensTheCleaner() throws Exception {
        StartSupport.grantStorage();
        StartSupport.writeJunk("com.t", 1_000_000);
        // the auto-scan screen comes up; its scan finishes while the animations play (Robolectric plays them
        // all as soon as the window shows, so the window is shown once the scan is done)
        ActivityController<LoadingAutoActivity> screen = Robolectric.buildActivity(LoadingAutoActivity.class,
                AppTestSupport.nextIntent(answeredPrivacy(0))).create().start().postCreate(null).resume();
        LoadingAutoActivity auto = screen.get();
        // Wait for the scan thread so the total is final before the window shows and the result
        // screen opens.
        auto.scanner.worker.join();
        AppTestSupport.idle(10);
        screen.visible();
        LoadingYesActivity yes = AppTestSupport.next(auto);
        // At least, not equal: other junk on the device may be counted too.
        assertTrue(auto.totalJunkSize >= 1_000_000);
        // formatSize gives number and unit separately, and the result screen shows them in two
        // views.
        String[] size = SizeUtils.formatSize(auto.totalJunkSize);
        assertEquals(size[0], yes.binding.textOne.getText().toString());
        assertEquals(size[1], yes.binding.textThree.getText().toString());
        yes.binding.linearLayout.performClick();
        assertEquals("CleanActivity", StartSupport.nextScreen(yes));
    }

    @Test
    public void withoutStorageNoScanRunsAndTheRamOfferOpensPhoneBoost() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total with 1 GiB free means 75% in use, shown as 3 of 4 GB.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setMemoryInfo(memory);

        PrivacyActivity privacy = answeredPrivacy(-1);
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = denied.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(privacy.getString(2131821051), title.getText().toString());
        // Dismissing the denial still moves on to the auto-scan screen, which has no storage and
        // so goes straight to the RAM offer.
        denied.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        LoadingAutoActivity auto = AppTestSupport.next(privacy);
        LoadingNoActivity no = AppTestSupport.next(auto);
        assertEquals(75, no.binding.arcProgress.getProgress());
        assertEquals("75%", no.binding.textPercent.getText().toString());
        assertTrue(no.binding.textPrimary.getText().toString().startsWith("3"));
        assertTrue(no.binding.textSecondary.getText().toString().startsWith("/4"));
        no.binding.textBoost.performClick();
        assertEquals("PhoneBoostActivity", StartSupport.nextScreen(no));
    }
}
