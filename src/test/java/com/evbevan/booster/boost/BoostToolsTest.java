package com.evbevan.booster.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.BatteryActivity;
import com.evbevan.booster.activity.CpuActivity;
import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.PhoneBoostActivity;
import com.evbevan.booster.activity.appclean.BatteryInfoActivity;
import com.evbevan.booster.activity.appclean.PowerSavingActivity;
import com.evbevan.booster.activity.function.toolkits.battery.BatteryStatusManager;
import com.evbevan.booster.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.boost.DefaultPrefs;
import app.cleaner.AppItem;
import app.cleaner.ProcessCleaner;
import app.cleaner.StopAppsListener;
import app.ui.dialog.NativeAdDialog;

@RunWith(RobolectricTestRunner.class)
public class BoostToolsTest {

    @Before
    public void freshProcess() {
        // A new process has no manager yet; the one from an earlier test holds that test's application.
        BatteryStatusManager.instance = null;
    }

    static void install(String pkg, String label, int flags) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        // The label is set as both name and non-localized label.
        ai.name = label;
        ai.nonLocalizedLabel = label;
        ai.flags = flags;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
    }

    static void installApps() {
        install("com.demo.mail", "Mail", 0);
        install("com.demo.maps", "Maps", 0);
        install("com.demo.chat", "Chat", 0);
        install("com.demo.news", "News", 0);
        // The one system app, which the boost lists leave out: 4 rows from 5 packages.
        install("com.vendor.camera", "Camera", ApplicationInfo.FLAG_SYSTEM);
    }

    /** The colour at the middle of what {@code view} draws. */
    static int drawnColor(View view) {
        // The view must be laid out first: a bitmap needs a nonzero width and height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The list's rows as the adapter binds and draws them. */
    @SuppressWarnings("unchecked")
    static List<View> rows(RecyclerView list) {
        // Rows are built and bound by hand, so every item is checked, not just those the list
        // would lay out.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // A fixed 1080 width and unbounded height, so each row takes its own wrapped height.
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            holder.itemView.layout(0, 0, 1080, holder.itemView.getMeasuredHeight());
            out.add(holder.itemView);
        }
        return out;
    }

    /** The title and tick (+/-) that each row shows: the tick is the yellow circle drawn at the row's end. */
    static List<String> rowTitles(RecyclerView list) {
        View yellow = new View(list.getContext());
        yellow.setBackgroundResource(R.drawable.ic_baseline_check_circle_yellow_24);
        // A 24 by 24 reference of the yellow tick, whose middle pixel is compared with each row's
        // icon.
        yellow.layout(0, 0, 24, 24);
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            boolean ticked = drawnColor(row.findViewById(R.id.check_icon)) == drawnColor(yellow);
            out.add(((TextView) row.findViewById(R.id.title)).getText() + (ticked ? "+" : "-"));
        }
        return out;
    }

    /** Taps the row titled {@code title}, ticking or unticking its app. */
    static void tapRow(RecyclerView list, String title) {
        for (View row : rows(list)) {
            if (((TextView) row.findViewById(R.id.title)).getText().toString().equals(title)) {
                // Every row with a matching title is tapped, not only the first.
                row.performClick();
            }
        }
    }

    /** The host's activity manager, noting each package whose background processes the app kills. */
    @Implements(ActivityManager.class)
    public static class KillRecorder extends ShadowActivityManager {
        /**
         * Static and shared across tests; killedPackages clears it after each read.
         */
        static final Set<String> killed = new HashSet<>();

        @Implementation
        protected void killBackgroundProcesses(String packageName) {
            killed.add(packageName);
        }
    }

    /** Runs the screen for 3 s and returns (and forgets) the packages killed meanwhile. */
    static Set<String> killedPackages() {
        AppTestSupport.idle(3000);
        Set<String> killed = new HashSet<>(KillRecorder.killed);
        KillRecorder.killed.clear();
        return killed;
    }

    /** The next screen of this app that {@code from} starts (the system's permission prompts are skipped). */
    static <T extends Activity> T nextScreen(Activity from) {
        // Up to five started intents are looked at; those with no component, such as the system's
        // permission prompts, are passed over.
        for (int i = 0; i < 5; i++) {
            Intent intent = AppTestSupport.nextIntent(from);
            if (intent != null && intent.getComponent() != null) {
                return AppTestSupport.start(intent);
            }
        }
        throw new AssertionError("no screen started from " + from);
    }

    @Test
    @Config(shadows = KillRecorder.class)
    public void phoneBoostListsUserAppsAndEndsOnBoostResult() {
        installApps();
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "first_layout").performClick();
        PhoneBoostActivity boost = AppTestSupport.next(main);

        AppTestSupport.waitFor(() -> boost.binding.headerLayout.getVisibility() == View.VISIBLE);
        AppTestSupport.idle(100);
        List<String> rows = rowTitles(boost.binding.recyclerView);
        assertEquals(4, rows.size());
        // Every user app starts ticked; the system camera is not listed.
        assertTrue(rows.toString(), rows.containsAll(List.of("Mail+", "Maps+", "Chat+", "News+")));
        assertEquals("4", boost.binding.firstLabel.getText().toString());
        assertTrue(boost.binding.selectAllCheckBox.isChecked());
        tapRow(boost.binding.recyclerView, "News");
        assertTrue(rowTitles(boost.binding.recyclerView).contains("News-"));
        // Unticking News leaves 3 of the 4 apps selected.
        assertEquals(3, boost.selectedApps.size());

        boost.binding.titleText.performClick();
        // Only the ticked apps have their processes killed.
        assertEquals(Set.of("com.demo.mail", "com.demo.maps", "com.demo.chat"), killedPackages());
        FourCompleteActivity done = nextScreen(boost);
        assertEquals("channel_phoneboost", done.channel);
        // The result screen hides the card of the tool just run.
        assertEquals(View.GONE, done.binding.phoneBoostCard.getVisibility());
        assertTrue(AppTestSupport.texts(done).contains(done.getString(R.string.ram_freed)));
        // Finishing the boost stores when it ran under "RamTime".
        assertFalse(DefaultPrefs.getInstance().readString("RamTime", "").isEmpty());
    }

    @Test
    @Config(shadows = KillRecorder.class)
    public void cpuCoolerAndBatterySaverEndOnTheirOwnResults() {
        installApps();
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "second_layout").performClick();
        CpuActivity cpu = nextScreen(main);
        AppTestSupport.waitFor(() -> cpu.binding.headerLayout.getVisibility() == View.VISIBLE);
        assertEquals(4, rowTitles(cpu.binding.recyclerView).size());
        tapRow(cpu.binding.recyclerView, "News");
        cpu.binding.titleText.performClick();
        assertEquals(Set.of("com.demo.mail", "com.demo.maps", "com.demo.chat"), killedPackages());
        FourCompleteActivity cpuDone = nextScreen(cpu);
        assertEquals(cpuDone.getString(R.string.title_cpu), cpuDone.binding.titleText.getText().toString());
        assertEquals(View.GONE, cpuDone.binding.cpuCard.getVisibility());
        assertFalse(DefaultPrefs.getInstance().readString("CpuTime", "").isEmpty());

        // Back on the same main screen for the second tool.
        AppTestSupport.view(main, "third_layout").performClick();
        BatteryActivity battery = nextScreen(main);
        AppTestSupport.waitFor(() -> battery.binding.layoutOne.getVisibility() == View.VISIBLE);
        assertEquals(4, rowTitles(battery.binding.recyclerView).size());
        tapRow(battery.binding.recyclerView, "News");
        battery.binding.textOne.performClick();
        assertEquals(Set.of("com.demo.mail", "com.demo.maps", "com.demo.chat"), killedPackages());
        FourCompleteActivity batteryDone = nextScreen(battery);
        assertEquals(batteryDone.getString(R.string.title_batter), batteryDone.binding.titleText.getText().toString());
        assertEquals(View.GONE, batteryDone.binding.batteryCard.getVisibility());
        // the cooler was run just now, so its card is no longer offered
        assertEquals(View.GONE, batteryDone.binding.cpuCard.getVisibility());
        // The boost was not run in this test, so its card is still offered.
        assertEquals(View.VISIBLE, batteryDone.binding.phoneBoostCard.getVisibility());
        assertFalse(DefaultPrefs.getInstance().readString("BatteryTime", "").isEmpty());
    }

    /** The hardware Back key, pressed and released on {@code screen}. */
    @Test
    public void backOnBoostCoolerAndBatteryKeepsTheScreenUnderItsExitDialog() {
        installApps();
        MainActivity main = AppTestSupport.launchMain();
        String[] tiles = {"first_layout", "second_layout", "third_layout"};
        for (String tile : tiles) {
            AppTestSupport.view(main, tile).performClick();
            Activity screen = nextScreen(main);
            // Back shows the exit dialog rather than finishing the screen.
            AppTestSupport.pressBack(screen);
            Dialog exit = ShadowDialog.getLatestDialog();
            assertTrue(tile, exit instanceof NativeAdDialog && exit.isShowing());
            assertFalse(tile, screen.isFinishing());
            // Only the dialog's OK finishes the screen.
            exit.findViewById(R.id.btn_ok).performClick();
            assertTrue(tile, screen.isFinishing());
        }
    }

    @Test
    public void aLaterStopRunIsPacedByItsOwnLength() {
        List<AppItem> one = List.of(new AppItem(null, "Mail", "com.demo.mail"));
        // An earlier run of one app with a 5000 ms pace must not set the pace of the next run.
        ProcessCleaner.getInstance().start(RuntimeEnvironment.getApplication(), one, 5000, new StopAppsListener());
        AppTestSupport.idle(5000);
        List<AppItem> ten = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ten.add(new AppItem(null, "App " + i, "com.demo.app" + i));
        }
        int[] finished = {-1};
        ProcessCleaner.getInstance().start(RuntimeEnvironment.getApplication(), ten, 0, new StopAppsListener() {
            @Override
            public void onFinished(int totalClean) {
                finished[0] = totalClean;
            }
        });
        // 300 ms an app
        AppTestSupport.idle(11 * 300);
        // The listener gets the number of apps stopped: all 10.
        assertEquals(10, finished[0]);
    }

    @Test
    public void batteryInfoShowsTheBatteryBroadcast() {
        // The voltage is in millivolts and the temperature in tenths of a degree: 4200 shows as
        // "4.2V" and 315 as "31°C".
        Intent changed = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        MainActivity main = AppTestSupport.launchMain();
        main.sendStickyBroadcast(changed);
        // The manager must read the sticky broadcast before the screen opens, or the screen shows
        // no level.
        AppTestSupport.waitFor(() -> BatteryStatusManager.getInstance(main).batteryInfo.level == 57);
        AppTestSupport.view(main, "tool_tab").performClick();
        AppTestSupport.idle(500);
        main.toolFragment.binding.toolLayoutB.performClick();
        BatteryInfoActivity info = nextScreen(main);
        List<String> texts = AppTestSupport.texts(info);
        assertTrue(texts.toString(), texts.containsAll(List.of("57%", "4.2V", "31°C", "Li-ion", "Discharging")));

        // putExtra changes the same intent, which is sent again with only the status and plug
        // changed.
        main.sendStickyBroadcast(changed.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        AppTestSupport.waitFor(() -> BatteryStatusManager.getInstance(main).batteryInfo.status == BatteryManager.BATTERY_STATUS_CHARGING);
        main.toolFragment.binding.toolLayoutB.performClick();
        assertTrue(AppTestSupport.texts(nextScreen(main)).contains("Charging"));
    }

    static void allowWriteSettings(int mode) {
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // MODE_ERRORED denies writing system settings; MODE_ALLOWED grants it.
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), mode);
    }

    @Test
    public void powerSavingModeWritesItsSettingsOnceAllowed() {
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "tool_tab").performClick();
        AppTestSupport.idle(500);
        main.toolFragment.binding.toolLayoutC.performClick();
        PowerSavingActivity saving = nextScreen(main);
        allowWriteSettings(AppOpsManager.MODE_ERRORED);

        // not yet allowed: the row leads to the system's write-settings page
        saving.binding.itemTwo.contentLayout.performClick();
        Intent ask = shadowOf(saving).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.getAction());

        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        // Delivers the result as if the user came back from the settings page.
        shadowOf(saving).receiveResult(ask, Activity.RESULT_OK, null);
        AppTestSupport.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_enter).performClick();
        AppTestSupport.idle(100);
        // The screen-off timeout is written as 120000 ms, two minutes.
        assertEquals(120000, Settings.System.getInt(saving.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
        // Brightness is written as 80% of 255, that is 204.
        assertEquals((int) (0.8f * 255), Settings.System.getInt(saving.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        // 3 is returned only if nothing was stored; the second row stores mode 1.
        assertEquals(1, DefaultPrefs.getInstance().readInt("BatteryMode", 3));

        // each mode's dialog names its mode above the first row, "current mode"
        View[] modes = {saving.binding.itemOne.contentLayout, saving.binding.itemTwo.contentLayout,
                saving.binding.itemThree.contentLayout, saving.binding.itemFour.contentLayout};
        int[] names = {R.string.batter_extra_save, R.string.batter_super_save, R.string.batter_ultra_save, R.string.batter_custom_save};
        for (int i = 0; i < modes.length; i++) {
            modes[i].performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(List.of(saving.getString(names[i]), saving.getString(R.string.current_mode)),
                    AppTestSupport.texts(dialog.getWindow().getDecorView()).subList(0, 2));
            dialog.dismiss();
        }
    }
}
