package com.evbevan.booster.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.PhoneBoostActivity;
import com.evbevan.booster.activity.appclean.clean.CleanBigFileActivity;
import com.evbevan.booster.activity.main.MainActivity;
import com.yandex.metrica.YandexMetrica;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ad.manager.AdManager;
import callback.AdCallback;
import com.evbevan.booster.ad.InterPos;
import ad.manager.NativeAdManager;
import app.billing.BillingConnectionListener;
import app.billing.BillingHelper;
import app.billing.PurchaseUpdateListener;
import app.boost.DefaultPrefs;
import app.boost.FunPrefs;
import booster.permission.UnlockManager;
import config.RewardFlags;

/** Interstitials, native ads, the rewarded unlock and billing, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {

    private Application app;

    @Before
    public void freshProcess() {
        // The app keeps these in statics; a new process starts without them.
        DefaultPrefs.prefs = null;
        FunPrefs.prefs = null;
        AdManager.instance = null;
        NativeAdManager.instance = null;
        UnlockManager.adConfig = null;
        // The event list is static as well. It is cleared so the contains checks see only this
        // test's events.
        YandexMetrica.events.clear();
        app = RuntimeEnvironment.getApplication();
    }

    private void allFilesAccess() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("sdcard");
        // The app-ops mode is looked up by uid and package, so the uid must map to this package
        // for MODE_ALLOWED to apply.
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Lets handlers posted by the click run before the caller checks the result.
        AppTestSupport.idle(100);
    }

    /** The next screen of this app that {@code from} opens (the system's permission requests skipped). */
    private static Intent nextScreen(android.app.Activity from) {
        Intent intent = AppTestSupport.nextIntent(from);
        // The system's permission requests come as intents with no component, so they are skipped.
        // The result is null once nothing is left.
        while (intent != null && intent.getComponent() == null) {
            intent = AppTestSupport.nextIntent(from);
        }
        return intent;
    }

    private static String daysAgo(int days) {
        // Example: days 3 gives 3 × 86,400,000 = 259,200,000 ms back, plus 60,000 ms, so the stamp
        // is a minute past three whole days. The long literal keeps the product from overflowing
        // int. The stamp is formatted in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86_400_000L - 60_000));
    }

    @Test
    public void splashShowsTheLoadingInterstitialAndGoesOnToMainWhenItCloses() {
        MainActivity main = AppTestSupport.launchMain();
        assertNotNull(main);
        assertTrue(YandexMetrica.events.toString(), YandexMetrica.events.contains("InserShow_Loading"));
    }

    @Test
    public void aSlotHoldsOneAdThatOneShowUsesUpAndAnEmptySlotLetsTheCallerGoOn() {
        MainActivity main = AppTestSupport.launchMain();
        List<String> outcome = new ArrayList<>();
        AdCallback record = new AdCallback() {
            @Override
            public void onFailed() {
                outcome.add("failed");
            }

            @Override
            public void onClose() {
                outcome.add("closed");
            }
        };
        AdManager.getInstance().showAd(main, InterPos.Loading, record);
        AppTestSupport.idle(100);
        // The splash has already shown and used up the Loading ad, so this show finds the slot
        // empty and reports onFailed at once.
        assertEquals("the splash used the loaded ad", List.of("failed"), outcome);

        // Two loads into the same slot still leave only one ad to show.
        AdManager.getInstance().load(main, InterPos.Loading);
        AdManager.getInstance().load(main, InterPos.Loading);
        AppTestSupport.idle(100);
        AdManager.getInstance().showAd(main, InterPos.Loading, record);
        AdManager.getInstance().showAd(main, InterPos.Loading, record);
        AppTestSupport.idle(100);
        // Expected order: the earlier failure, then the second show failing at once on the emptied
        // slot, then the first show's close, which only arrives during the idle.
        assertEquals(List.of("failed", "failed", "closed"), outcome);
    }

    @Test
    public void toolEndShowsItsInterstitialThenTheResultWithANativeAd() {
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "first_layout").performClick();
        PhoneBoostActivity boost = AppTestSupport.next(main);
        // Lets the boost screen's timed work finish before the title is clicked.
        AppTestSupport.idle(5000);
        boost.binding.titleText.performClick();
        Intent result = nextScreen(boost);
        assertEquals(FourCompleteActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(YandexMetrica.events.toString(), YandexMetrica.events.contains("InserShow_PhoneBoost"));

        FourCompleteActivity done = AppTestSupport.start(result);
        TextView headline = AppTestSupport.view(done, "ad_headline");
        assertEquals("Test Ad", headline.getText().toString());
    }

    @Test
    public void bigFilesRowAsksForARewardOnceThenOpensStraightAway() {
        allFilesAccess();
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "tool_tab").performClick();
        AppTestSupport.idle(100);
        // Drops the activities started during launch, so the peek below sees only what the row
        // click starts.
        shadowOf(app).clearNextStartedActivities();

        main.toolFragment.binding.toolLayoutI.performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        assertNotNull(reward);
        // No screen opens until the reward dialog is confirmed.
        assertNull(shadowOf(app).peekNextStartedActivity());
        click(reward, R.id.btn_confirm);
        assertEquals(CleanBigFileActivity.class.getName(), nextScreen(main).getComponent().getClassName());
        assertFalse(RewardFlags.isBigFileRewardNeeded());

        // Without the reset, getLatestDialog would still return the first dialog even if the
        // second click opened none.
        ShadowDialog.reset();
        main.toolFragment.binding.toolLayoutI.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(CleanBigFileActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void aRewardLockOlderThanTheConfiguredDaysComesBackOnTheNextLaunch() {
        DefaultPrefs.getInstance().writeString("adConfig", "{\"intervalDays\":3,\"backHomeCount\":3,\"tabChangeCount\":3,\"adInterval\":300}");
        RewardFlags.setBigFileRewardNeeded(false);
        RewardFlags.setNotificationRewardNeeded(false);
        // Big-file stamp: 3 days and 1 minute old, which reaches intervalDays 3. Notification
        // stamp: 2 days and 1 minute old, which does not.
        DefaultPrefs.getInstance().writeString(UnlockManager.gameKey("UnLockBigFileTime"), daysAgo(3));
        DefaultPrefs.getInstance().writeString(UnlockManager.gameKey("UnLockNorTime"), daysAgo(2));

        AppTestSupport.launchMain();
        assertTrue("3 days with intervalDays 3", RewardFlags.isBigFileRewardNeeded());
        assertFalse("2 days with intervalDays 3", RewardFlags.isNotificationRewardNeeded());
    }

    @Test
    public void theBillingClientAnswersUnpaid() {
        BillingClient client = BillingClient.newBuilder(app).setListener(new PurchaseUpdateListener()).enablePendingPurchases().build();
        List<BillingResult> setup = new ArrayList<>();
        // Runnable::run runs each handed-over task on the calling thread. Only
        // onBillingSetupFinished is overridden, to record the result.
        client.startConnection(new BillingConnectionListener(new com.yandex.metrica.impl.ob.j_2(), Runnable::run, Runnable::run,
                client, new app.billing.BillingInfoProvider() { }, new BillingHelper(client)) {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                setup.add(billingResult);
            }
        });
        AppTestSupport.idle(100);
        assertEquals(1, setup.size());
        // Setup must finish exactly once, with a code other than OK, and leave the client not
        // ready.
        assertTrue(setup.get(0).getResponseCode() != BillingClient.BillingResponseCode.OK);
        assertFalse(client.isReady());
        List<List<Purchase>> owned = new ArrayList<>();
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP, (r, purchases) -> owned.add(purchases));
        AppTestSupport.idle(100);
        // Either the callback never ran or it gave an empty list; both mean nothing is owned.
        assertTrue(owned.isEmpty() || owned.get(0).isEmpty());
    }
}
