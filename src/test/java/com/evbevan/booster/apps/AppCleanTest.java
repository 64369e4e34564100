package com.evbevan.booster.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.AppTestSupport;
import com.evbevan.booster.activity.appclean.AppListCleanActivity;
import com.evbevan.booster.activity.appclean.AppSingleCleanActivity;
import com.evbevan.booster.activity.appclean.CleanAnimtorActivity;
import com.evbevan.booster.activity.appclean.UninstallAppsActivity;
import com.evbevan.booster.activity.appclean.clean.CleanImageActivity;
import com.evbevan.booster.activity.function.minerex.bean.SpecificInfo;
import com.evbevan.booster.activity.main.Fragment_Tool;
import com.evbevan.booster.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Locale;

import app.minerex.scan.ScanManager;
import util.SizeUtils;

/** Issue 10: the per-app junk list, the single-app clean and the uninstaller, from the Tool tab. */
@RunWith(RobolectricTestRunner.class)
public class AppCleanTest {

    /**
     * setLength gives the file an exact size without writing data. These sizes are what the scan
     * adds up.
     */
    static File file(File dir, String name, long size) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(size);
        }
        return f;
    }

    static Fragment_Tool toolTab(MainActivity main) {
        AppTestSupport.view(main, "tool_tab").performClick();
        AppTestSupport.idle(200);
        // The fragment is looked up by its simple class name, so the tab must be added under that
        // tag.
        return (Fragment_Tool) main.getSupportFragmentManager().findFragmentByTag(Fragment_Tool.class.getSimpleName());
    }

    static View row(RecyclerView list, int position) {
        // Measures and lays out the list at an exact 1080 × 4000 px so rows get view holders.
        // findViewHolderForAdapterPosition returns null for a position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void toolTabListsTheAppsAndTheSingleCleanSizesDeletesAndOpensTheImages() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("emulated");
        // The app-ops mode is looked up by uid and package, so the uid must map to this package
        // for MODE_ALLOWED to apply.
        shadowOf(c.getPackageManager()).setPackagesForUid(c.getApplicationInfo().uid, c.getPackageName());
        shadowOf(c.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                c.getApplicationInfo().uid, c.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File ext = Environment.getExternalStorageDirectory();
        File cache = new File(ext, "Android/data/com.whatsapp/cache");
        // WhatsApp gets 4096 bytes of cache and two 1000-byte images. The three other apps get 10
        // bytes each, which makes four app folders in all.
        file(cache, "c.tmp", 4096);
        file(new File(ext, "WhatsApp/Media/WhatsApp Images"), "a.jpg", 1000);
        file(new File(ext, "WhatsApp/Media/WhatsApp Images"), "b.jpg", 1000);
        for (String pkg : new String[] {"com.facebook.katana", "com.instagram.android", "org.telegram.messenger"}) {
            file(new File(ext, "Android/data/" + pkg + "/cache"), "x.tmp", 10);
        }

        MainActivity main = AppTestSupport.launchMain();
        // The folder scan runs in the background; the test waits until all four folders are known.
        AntivirusTest.await(() -> ScanManager.getInstance().appDirs.size() == 4);
        Fragment_Tool tool = toolTab(main);
        RecyclerView rows = tool.binding.toolRecyclerView;
        assertEquals(4, rows.getAdapter().getItemCount());

        // The header opens the list of every scanned app.
        tool.binding.headerText.performClick();
        AppListCleanActivity list = AppTestSupport.next(main);
        assertEquals("4", list.binding.summaryText.getText().toString());
        assertEquals(4, list.binding.recyclerView.getAdapter().getItemCount());

        // The biggest folder comes first: WhatsApp.
        assertTrue(AppTestSupport.texts(row(rows, 0)).toString(), AppTestSupport.texts(row(rows, 0)).get(0).startsWith("Whatsapp"));
        row(rows, 0).findViewById(com.evbevan.booster.R.id.container).performClick();
        AppSingleCleanActivity single = AppTestSupport.next(main);
        AntivirusTest.await(() -> single.binding.titleOne.getVisibility() == View.VISIBLE);
        // The title shows the cache size alone: 4096 bytes, formatted.
        assertEquals(SizeUtils.formatSizeText(4096), single.binding.titleOne.getText().toString());
        // "2 " is the count of the two images.
        assertTrue(single.tempSection.sizeText.getText().toString().startsWith("2 "));

        single.cacheSection.actionText.performClick();
        Intent anim = AppTestSupport.nextIntent(single);
        assertEquals(CleanAnimtorActivity.class.getName(), anim.getComponent().getClassName());
        // Deletion runs asynchronously; the cache folder must be gone in the end.
        AntivirusTest.await(() -> !cache.exists());

        single.tempSection.itemView.performClick();
        Intent images = AppTestSupport.nextIntent(single);
        assertEquals(CleanImageActivity.class.getName(), images.getComponent().getClassName());
        SpecificInfo info = images.getParcelableExtra("specificInfo");
        assertEquals(2, info.count);
    }

    @Test
    public void cleanAnimationCountsASizeWithADecimalComma() {
        Locale before = Locale.getDefault();
        // GERMANY formats 12 << 20 = 12,582,912 bytes with a decimal comma. The default locale is
        // restored in finally so later tests keep theirs.
        Locale.setDefault(Locale.GERMANY);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanAnimtorActivity.class)
                    .putExtra("mode", true).putExtra("size", SizeUtils.formatSizeText(12 << 20));
            CleanAnimtorActivity screen = AppTestSupport.start(intent);
            // The unit is shown in its own view, apart from the number that counts up.
            assertEquals("MB", screen.binding.textView.getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    static void install(Context c, String pkg, int flags) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.nonLocalizedLabel = pkg;
        // Flags 0 mark a user app. FLAG_SYSTEM marks one the uninstall list leaves out.
        pi.applicationInfo.flags = flags;
        shadowOf(c.getPackageManager()).installPackage(pi);
    }

    @Test
    public void uninstallListsUserAppsAndDeletesTheSelected() {
        Context c = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        install(c, "com.test.a", 0);
        install(c, "com.test.b", 0);
        install(c, "com.test.system", ApplicationInfo.FLAG_SYSTEM);
        MainActivity main = AppTestSupport.launchMain();
        toolTab(main).binding.toolLayoutK.performClick();
        UninstallAppsActivity screen = AppTestSupport.next(main);
        RecyclerView list = screen.binding.appRecyclerView;
        // 2 = the two user apps; the system app is not listed.
        AntivirusTest.await(() -> list.getAdapter().getItemCount() == 2);
        // The delete action stays disabled until an app is selected.
        assertFalse(screen.binding.titleText.isEnabled());

        // The list order is not fixed, so the index of com.test.a is looked up.
        int a = screen.adapter.apps.get(0).packageName.equals("com.test.a") ? 0 : 1;
        row(list, a).performClick();
        assertTrue(screen.binding.titleText.isEnabled());
        screen.binding.titleText.performClick();
        Intent delete = AppTestSupport.nextIntent(screen);
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.test.a", delete.getDataString());
        // The selection is cleared once the delete request is sent.
        assertFalse(screen.adapter.apps.get(a).selected);

        // The row leaves the list only on the removal broadcast.
        shadowOf(c.getPackageManager()).removePackage("com.test.a");
        c.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.test.a")));
        AppTestSupport.idle(100);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("com.test.b", screen.adapter.apps.get(0).packageName);
    }
}
