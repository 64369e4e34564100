package com.evbevan.booster.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.WebActivity;
import com.evbevan.booster.activity.WidgetsActivity;
import com.evbevan.booster.activity.main.AboutActivity;
import com.evbevan.booster.activity.main.Fragment_Mine;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.activity.main.NotifySettingActivity;
import com.evbevan.booster.activity.main.SettingActivity;
import com.evbevan.booster.notification.PhoneStatusWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.boost.DefaultPrefs;
import event.EventTracker;
import util.SizeUtils;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Before
    public void setUp() {
        StartSupport.freshProcess();
    }

    @Test
    public void cleanedSizeAndRowsOpenSettingsAboutLearnMoreAndWidgets() {
        MainActivity main = AppTestSupport.launchMain();
        main.binding.mineTab.performClick();
        AppTestSupport.idle(100);
        Fragment_Mine mine = main.mineFragment;
        // a junk clean finished: the cleaner posts its total on the bus
        EventTracker.bus.post(new EventTracker.BusEvent("event_cleansize_notify", 2_097_152L, null));
        AppTestSupport.idle(100);
        assertEquals("2.00", mine.binding.nameText.getText().toString());
        assertEquals("MB", mine.binding.versionText.getText().toString());
        assertEquals(List.of(main.getString(R.string.setting_titile)), AppTestSupport.texts(mine.binding.firstItemLayout));
        assertEquals(List.of(main.getString(R.string.about)), AppTestSupport.texts(mine.binding.thirdItemLayout));
        assertEquals(List.of(main.getString(R.string.learn_more)), AppTestSupport.texts(mine.binding.fourthItemLayout));

        mine.binding.firstItemLayout.performClick();
        SettingActivity settings = AppTestSupport.next(main);
        settings.binding.optionLayout.performClick();
        NotifySettingActivity notify = AppTestSupport.next(settings);
        // each switch shows its word beside it
        View[] switches = {notify.binding.boostSwitch, notify.binding.cacheSwitch, notify.binding.batterySwitch,
                notify.binding.antivirusSwitch, notify.binding.chargingSwitch, notify.binding.installSwitch,
                notify.binding.uninstallSwitch, notify.binding.lowStorageSwitch, notify.binding.overheatingSwitch};
        int[] words = {R.string.boost, R.string.Cache_File, R.string.battery, R.string.antivirus,
                R.string.notifies_to_analyze_battery_usage_when_charging, R.string.notifies_you_when_installing_new_apps,
                R.string.notifies_when_uninstalling_apps, R.string.low_storage, R.string.overheating_Warning};
        for (int i = 0; i < switches.length; i++) {
            assertEquals(List.of(notify.getString(words[i])), AppTestSupport.texts((View) switches[i].getParent()));
        }
        // The charging notice starts on (the read defaults to true), so one click turns it off and
        // stores false.
        notify.binding.chargingSwitch.performClick();
        assertFalse(DefaultPrefs.getInstance().getBoolean("notify_charging", true));
        assertEquals(2131624066, shadowOf(notify.binding.chargingSwitch.getDrawable()).getCreatedFromResId());
        // The hidden option leads to the widgets screen as well as the Me row does.
        settings.binding.hiddenOptionText.performClick();
        assertEquals("WidgetsActivity", StartSupport.nextScreen(settings));

        mine.binding.thirdItemLayout.performClick();
        AboutActivity about = AppTestSupport.next(main);
        assertTrue(AppTestSupport.texts(about).contains("v1.1.3"));
        about.binding.secondTextView.performClick();
        WebActivity web = AppTestSupport.next(about);
        assertEquals("https://policy.example/", shadowOf(web.binding.webView).getLastLoadedUrl());

        mine.binding.fourthItemLayout.performClick();
        assertEquals("LearnMoreActivity", AppTestSupport.next(main).getClass().getSimpleName());

        // the widgets row: a size is picked and the widget is pinned to the home screen
        mine.binding.secondItemLayout.performClick();
        WidgetsActivity widgets = AppTestSupport.next(main);
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(widgets);
        // Pin support has to be switched on before the button is pressed, or no pin request can be
        // made.
        shadowOf(widgetManager).setRequestPinAppWidgetSupported(true);
        // buttonD is the 4x2 size, as the dialog text below confirms.
        widgets.binding.buttonD.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("4x2 " + widgets.getString(R.string.Add_to_home_screen),
                ((android.widget.TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        // Confirming pins exactly one widget of this provider.
        assertEquals(1, widgetManager.getAppWidgetIds(new ComponentName(widgets, PhoneStatusWidget.class)).length);
    }

    @Test
    public void languageChoiceSwitchesTheAppsLocaleAndRestartsMain() {
        MainActivity main = AppTestSupport.launchMain();
        main.binding.mineTab.performClick();
        AppTestSupport.idle(100);
        main.mineFragment.binding.firstItemLayout.performClick();
        SettingActivity settings = AppTestSupport.next(main);
        settings.binding.optionText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picks the row that sets "fr", then confirms it.
        dialog.findViewById(R.id.layout4).performClick();
        dialog.findViewById(R.id.layout_enter).performClick();

        assertEquals("fr", DefaultPrefs.getInstance().readString("CURRENT_LANGUAGE", ""));
        assertEquals("fr", settings.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent restart = AppTestSupport.nextIntent(settings);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Both the settings screen and the old main screen close, so only the restarted main is
        // left.
        assertTrue(settings.isFinishing() && main.isFinishing());
        MainActivity again = AppTestSupport.start(restart);
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Accueil", again.binding.homeText.getText().toString());
    }

    @Test
    public void formatSizeGivesTwoDecimalsInTheLargestFittingUnit() {
        // A negative size shows as "0 B". Below 1024 the bytes show whole, with no decimals.
        assertArrayEquals(new String[]{"0", "B"}, SizeUtils.formatSize(-5));
        assertArrayEquals(new String[]{"1023", "B"}, SizeUtils.formatSize(1023));
        assertArrayEquals(new String[]{"1.50", "KB"}, SizeUtils.formatSize(1536));
        assertArrayEquals(new String[]{"3.00", "GB"}, SizeUtils.formatSize(3L << 30));
        // TB is the largest unit, so 2 PiB stays in TB as 2048.00.
        assertArrayEquals(new String[]{"2048.00", "TB"}, SizeUtils.formatSize(2L << 50));
    }
}
