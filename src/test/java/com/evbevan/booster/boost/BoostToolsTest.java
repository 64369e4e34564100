package com.evbevan.booster.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.boost.Analytics2;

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
        install("com.vendor.camera", "Camera", ApplicationInfo.FLAG_SYSTEM);
    }

    /** The title and tick (+/-) that the list's adapter draws for each row. */
    @SuppressWarnings("unchecked")
    static List<String> rowTitles(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View check = holder.itemView.findViewById(R.id.check_icon);
            boolean ticked = shadowOf(check.getBackground()).getCreatedFromResId() == R.drawable.ic_baseline_check_circle_yellow_24;
            out.add(((TextView) holder.itemView.findViewById(R.id.title)).getText() + (ticked ? "+" : "-"));
        }
        return out;
    }

    /** The next screen of this app that {@code from} starts (the system's permission prompts are skipped). */
    static <T extends Activity> T nextScreen(Activity from) {
        for (int i = 0; i < 5; i++) {
            Intent intent = AppTestSupport.nextIntent(from);
            if (intent != null && intent.getComponent() != null) {
                return AppTestSupport.start(intent);
            }
        }
        throw new AssertionError("no screen started from " + from);
    }

    @Test
    public void phoneBoostListsUserAppsAndEndsOnBoostResult() {
        installApps();
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "first_layout").performClick();
        PhoneBoostActivity boost = AppTestSupport.next(main);

        AppTestSupport.waitFor(() -> boost.binding.headerLayout.getVisibility() == View.VISIBLE);
        AppTestSupport.idle(100);
        List<String> rows = rowTitles(boost.binding.recyclerView);
        assertEquals(3, rows.size());
        assertTrue(rows.toString(), rows.containsAll(List.of("Mail+", "Maps+", "Chat+")));
        assertEquals("3", boost.binding.firstLabel.getText().toString());
        assertTrue(boost.binding.selectAllCheckBox.isChecked());
        assertEquals(3, boost.selectedApps.size());

        boost.binding.titleText.performClick();
        FourCompleteActivity done = nextScreen(boost);
        assertEquals("channel_phoneboost", done.channel);
        assertEquals(View.GONE, done.binding.phoneBoostCard.getVisibility());
        assertTrue(AppTestSupport.texts(done).contains(done.getString(R.string.ram_freed)));
        assertFalse(Analytics2.getInstance().readString("RamTime", "").isEmpty());
    }

    @Test
    public void cpuCoolerAndBatterySaverEndOnTheirOwnResults() {
        installApps();
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.view(main, "second_layout").performClick();
        CpuActivity cpu = nextScreen(main);
        AppTestSupport.waitFor(() -> cpu.binding.headerLayout.getVisibility() == View.VISIBLE);
        assertEquals(3, rowTitles(cpu.binding.recyclerView).size());
        cpu.binding.titleText.performClick();
        FourCompleteActivity cpuDone = nextScreen(cpu);
        assertEquals(cpuDone.getString(R.string.title_cpu), cpuDone.binding.titleText.getText().toString());
        assertEquals(View.GONE, cpuDone.binding.cpuCard.getVisibility());
        assertFalse(Analytics2.getInstance().readString("CpuTime", "").isEmpty());

        AppTestSupport.view(main, "third_layout").performClick();
        BatteryActivity battery = nextScreen(main);
        AppTestSupport.waitFor(() -> battery.binding.layoutOne.getVisibility() == View.VISIBLE);
        assertEquals(3, rowTitles(battery.binding.recyclerView).size());
        battery.binding.textOne.performClick();
        FourCompleteActivity batteryDone = nextScreen(battery);
        assertEquals(batteryDone.getString(R.string.title_batter), batteryDone.binding.titleText.getText().toString());
        assertEquals(View.GONE, batteryDone.binding.batteryCard.getVisibility());
        // the cooler was run just now, so its card is no longer offered
        assertEquals(View.GONE, batteryDone.binding.cpuCard.getVisibility());
        assertEquals(View.VISIBLE, batteryDone.binding.phoneBoostCard.getVisibility());
        assertFalse(Analytics2.getInstance().readString("BatteryTime", "").isEmpty());
    }

    @Test
    public void batteryInfoShowsTheBatteryBroadcast() {
        Intent changed = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        MainActivity main = AppTestSupport.launchMain();
        main.sendStickyBroadcast(changed);
        AppTestSupport.waitFor(() -> BatteryStatusManager.getInstance(main).batteryInfo.level == 57);
        AppTestSupport.view(main, "tool_tab").performClick();
        AppTestSupport.idle(500);
        main.toolFragment.binding.toolLayoutB.performClick();
        BatteryInfoActivity info = nextScreen(main);
        List<String> texts = AppTestSupport.texts(info);
        assertTrue(texts.toString(), texts.containsAll(List.of("57%", "4.2V", "31°C", "Li-ion",
                info.getResources().getStringArray(R.array.battery_status)[BatteryManager.BATTERY_STATUS_DISCHARGING])));
    }

    static void allowWriteSettings(int mode) {
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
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
        shadowOf(saving).receiveResult(ask, Activity.RESULT_OK, null);
        AppTestSupport.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_enter).performClick();
        AppTestSupport.idle(100);
        assertEquals(120000, Settings.System.getInt(saving.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertEquals((int) (0.8f * 255), Settings.System.getInt(saving.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(1, Analytics2.getInstance().readInt("BatteryMode", 3));
    }
}
