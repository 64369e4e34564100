package com.evbevan.booster.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.R;
import com.evbevan.booster.activity.main.Fragment_Tool;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.adpater.AppListCleanAdpater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.minerex.scan.ScanManager;
import app.ui.dialog.AutoSwitchDialog;
import model.AppCleanItem;

@RunWith(RobolectricTestRunner.class)
public class ToolTabTest {

    @Before
    public void setUp() {
        StartSupport.freshProcess();
        StartSupport.grantStorage();
    }

    private static Fragment_Tool openToolTab(MainActivity main) {
        main.binding.toolTab.performClick();
        AppTestSupport.idle(100);
        return main.toolFragment;
    }

    /** Clicks the confirming button of the dialog now on screen. */
    private static void confirm(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        AppTestSupport.idle(100);
    }

    @Test
    public void rowsOpenTheirToolsAndTheAppJunkListShowsFourRowsAndItsHeader() throws Exception {
        StartSupport.grantAllFilesAccess();
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.google.android.youtube",
                "com.tencent.mm"};
        for (int i = 0; i < apps.length; i++) {
            File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/" + apps[i] + "/cache");
            cache.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(cache, "c.tmp"))) {
                out.write(new byte[1000 * (i + 1)]);
            }
        }
        MainActivity main = AppTestSupport.launchMain();
        AppTestSupport.waitFor(() -> ScanManager.getInstance().appDirs.size() == apps.length);

        Fragment_Tool tool = openToolTab(main);
        assertEquals(View.VISIBLE, tool.binding.secondToolLayout.getVisibility());
        assertEquals(4, tool.binding.toolRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tool.binding.headerText.getVisibility());
        tool.binding.headerText.performClick();
        assertEquals("AppListCleanActivity", StartSupport.nextScreen(main));
        AppTestSupport.idle(100);
        ((AppListCleanAdpater.AppListCleanViewHolder) tool.binding.toolRecyclerView.findViewHolderForAdapterPosition(0))
                .container.performClick();
        assertEquals("AppSingleCleanActivity", StartSupport.nextScreen(main));

        // the battery row's tiles (battery info, power saving) show
        assertTrue(tool.binding.toolLayoutB.getHeight() > 0 && tool.binding.toolLayoutC.getHeight() > 0);
        View[] rows = {tool.binding.toolLayoutB, tool.binding.toolLayoutC, tool.binding.toolLayoutH, tool.binding.toolLayoutJ,
                tool.binding.toolLayoutK, tool.binding.toolLayoutN};
        String[] screens = {"BatteryInfoActivity", "PowerSavingActivity", "ReuseFileActivity", "CleanPictureActivity",
                "UninstallAppsActivity", "SensitiveActivity"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(screens[i], StartSupport.nextScreen(main));
        }

        // big files and notifications first ask for a rewarded ad, once
        tool.binding.toolLayoutI.performClick();
        confirm(R.id.btn_confirm);
        assertEquals("CleanBigFileActivity", StartSupport.nextScreen(main));
        tool.binding.toolLayoutI.performClick();
        assertEquals("CleanBigFileActivity", StartSupport.nextScreen(main));
        tool.binding.toolLayoutL.performClick();
        confirm(R.id.btn_confirm);
        assertEquals("NotificationGuideActivity", StartSupport.nextScreen(main));
    }

    @Test
    public void withoutAllFilesAccessARowAsksForItAndOpensOnReturn() {
        MainActivity main = AppTestSupport.launchMain();
        Fragment_Tool tool = openToolTab(main);
        assertEquals(View.GONE, tool.binding.secondToolLayout.getVisibility());

        tool.binding.toolLayoutH.performClick();
        AutoSwitchDialog dialog = (AutoSwitchDialog) ShadowDialog.getLatestDialog();
        confirm(R.id.btn_ok);
        assertTrue("the arrow animation stops with the dialog", dialog.scheduler.isShutdown());
        Intent settings = AppTestSupport.nextIntent(main);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        StartSupport.grantAllFilesAccess();
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals("ReuseFileActivity", StartSupport.nextScreen(main));
    }

    @Test
    public void appJunkRowsScrolledAwayAndBackShowTheirOwnApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        AppListCleanAdpater adapter = new AppListCleanAdpater(activity);
        for (int i = 0; i < 40; i++) {
            AppCleanItem item = new AppCleanItem();
            item.title = "app " + i;
            item.description = i + " KB";
            adapter.items.add(item);
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        AppTestSupport.idle(100);
        list.scrollToPosition(39);
        AppTestSupport.idle(100);
        list.scrollToPosition(0);
        AppTestSupport.idle(100);
        AppListCleanAdpater.AppListCleanViewHolder first =
                (AppListCleanAdpater.AppListCleanViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("app 0", first.name.getText().toString());
    }
}
