package com.evbevan.booster.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.GameApplication;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.WebActivity;
import com.evbevan.booster.activity.loading.LaunchActivity;
import com.evbevan.booster.activity.loading.LoadingActivity;
import com.evbevan.booster.activity.loading.LoadingAutoActivity;
import com.evbevan.booster.activity.loading.PrivacyActivity;
import com.evbevan.booster.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.boost.DefaultPrefs;
import app.ui.dialog.ConfirmDialog;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Before
    public void setUp() {
        StartSupport.freshProcess();
    }

    private static PrivacyActivity privacy() {
        return AppTestSupport.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
    }

    @Test
    public void firstLaunchConsentAsksStorageAndGoesOnToAutoScan() {
        PrivacyActivity privacy = privacy();
        privacy.binding.textThree.performClick();
        WebActivity web = AppTestSupport.next(privacy);
        assertEquals("https://policy.example/", shadowOf(web.binding.webView).getLastLoadedUrl());
        // a link tapped in the page: the WebView asks its client, which opens the link itself
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("https://policy.example/terms"));
        assertTrue(shadowOf(web.binding.webView).getWebViewClient().shouldOverrideUrlLoading(web.binding.webView, link));
        assertEquals("https://policy.example/terms", shadowOf(web.binding.webView).getLastLoadedUrl());

        privacy.binding.checkBox.setChecked(true);
        ShadowActivity.PermissionsRequest request = shadowOf(privacy).getLastRequestedPermission();
        shadowOf(privacy).getNextStartedActivity(); // the system's permission screen
        assertEquals(100, request.requestCode);
        StartSupport.grantStorage();
        privacy.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{0, 0});
        assertTrue(AppTestSupport.next(privacy) instanceof LoadingAutoActivity);
    }

    @Test
    public void tabsSwitchWithTheTabAdAndBackExitsThroughTheDialog() {
        MainActivity main = AppTestSupport.launchMain();
        assertTrue(main.homeFragment.isVisible());

        main.binding.toolTab.performClick();
        AppTestSupport.idle(100);
        assertTrue(main.toolFragment.isVisible());
        assertTrue(main.homeFragment.isHidden());
        assertEquals(main.getColor(2131099730), main.binding.toolText.getCurrentTextColor());
        // the tab interstitial was shown and closed: one of the three tab ads is used up
        assertEquals(2, DefaultPrefs.getInstance().getInt("TabChangeCount", -1));

        main.binding.mineTab.performClick();
        AppTestSupport.idle(100);
        assertTrue(main.mineFragment.isVisible());
        assertTrue(main.toolFragment.isHidden());
        main.binding.homeTab.performClick();
        AppTestSupport.idle(100);
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.mineFragment.isHidden());

        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        assertFalse(main.isFinishing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewDayRestoresTheDailyBackHomeAds() {
        // no reset stored yet (LastTime missing), and the count used up
        DefaultPrefs.getInstance().writeInt("BackHomeCount", 0);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(3, DefaultPrefs.getInstance().getInt("BackHomeCount", -1));
        // the reset is remembered for today: a second launch today leaves a used-up count alone
        DefaultPrefs.getInstance().writeInt("BackHomeCount", 0);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(0, DefaultPrefs.getInstance().getInt("BackHomeCount", -1));
    }

    @Test
    public void leavingTheSplashBeforeItsTimerOpensNothing() {
        // (not made visible: Robolectric would play the splash animation, and the clock with it, right away)
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).create().start().resume()
                .pause().stop().destroy().get();
        AppTestSupport.idle(1000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anUncaughtExceptionGoesOnToTheSystemsHandler() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> seen = new ArrayList<>();
        try {
            // the system's handler, then the app's, installed as GameApplication.onCreate does
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> seen.add(e));
            Thread.setDefaultUncaughtExceptionHandler(new GameApplication.CrashHandler());
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            worker.start();
            worker.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(1, seen.size());
        assertEquals("boom", seen.get(0).getMessage());
    }
}
