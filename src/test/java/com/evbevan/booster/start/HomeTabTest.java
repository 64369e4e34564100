package com.evbevan.booster.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.activity.main.Fragment_Home;
import com.evbevan.booster.activity.main.Fragment_Tool;
import com.evbevan.booster.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import event.EventTracker;
import model.CleanItem;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() {
        StartSupport.freshProcess();
    }

    @Test
    public void batteryTextsScanAndTilesOpenTheirTools() throws Exception {
        StartSupport.grantStorage();
        StartSupport.grantAllFilesAccess();
        StartSupport.writeJunk("com.t", 1_000_000);
        // Sent sticky so the home tab reads it on launch. Temperature is in tenths of a degree:
        // 365 shows as 36℃, cut off rather than rounded.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 57).putExtra("temperature", 365));

        MainActivity main = AppTestSupport.launchMain();
        Fragment_Home home = main.homeFragment;
        AppTestSupport.idle(100);
        assertEquals("57%", home.binding.titleText.getText().toString());
        assertEquals("36℃", home.binding.subtitleText.getText().toString());

        // the junk scan runs with its looping animation (Robolectric plays a looping one twice, then stops it);
        // its total counts the other app's cache
        AppTestSupport.waitFor(() -> home.binding.animationView.getComposition() != null
                && home.binding.animationView.getFrame() > 0);
        // While the scan runs, the count shows this fixed text instead of a size.
        assertEquals(main.getString(2131820673), home.binding.countText.getText().toString());
        home.scanner.worker.join();
        AppTestSupport.idle(100);
        long cache = 0;
        for (CleanItem item : home.items) {
            // Type 2 items are app caches; only the 1,000,000 bytes written for com.t should be
            // among them.
            cache += item.type == 2 ? item.size : 0;
        }
        assertEquals(1_000_000, cache);
        // The clean total also holds the other junk kinds, so it is at least the cache sum.
        assertTrue(home.cleanSize >= cache);

        // Tiles and screens are parallel arrays: entry i of one must match entry i of the other.
        View[] tiles = {home.binding.firstLayout, home.binding.secondLayout, home.binding.thirdLayout,
                home.binding.fourthLayout, home.binding.fifthLayout, home.binding.sixthLayout,
                home.binding.iconImage, home.binding.animationView};
        String[] screens = {"PhoneBoostActivity", "CpuActivity", "BatteryActivity", "AntivirusActivity",
                "NotificationGuideActivity", "CleanBigFileActivity", "CleanActivity", "CleanActivity"};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            assertEquals(screens[i], StartSupport.nextScreen(main));
        }

        // back from the battery saver: the battery level is no longer shown
        EventTracker.track("event_battery_back");
        AppTestSupport.idle(100);
        assertEquals(View.GONE, home.binding.titleText.getVisibility());
    }

    @Test
    public void aRecreatedMainScreenShowsOneTabAtATime() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // recreated (a configuration change) while home is shown, then the tool tab is tapped
        screen.recreate();
        screen.get().binding.toolTab.performClick();
        AppTestSupport.idle(100);
        assertTrue(screen.get().homeFragment.isHidden());
        // recreated while the tool tab is shown: home comes back alone
        screen.recreate();
        AppTestSupport.idle(100);
        MainActivity main = screen.get();
        assertFalse(main.homeFragment.isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(Fragment_Tool.class.getSimpleName()).isHidden());
    }
}
