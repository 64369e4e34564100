/*
 * Runs at launch without a content view of its own. It chooses the next screen, updates timestamps
 * in DefaultPrefs and then finishes. The first launch goes to PrivacyActivity and every later
 * launch goes to LoadingActivity, and each path logs its own event name. Strings in the
 * "yyyy-MM-dd HH:mm:ss" format from ResourceUtils.currentDateTime() drive three later checks:
 * whether ads show, a once-a-day refill of BackHomeCount, and whether the big-file and Nor unlock
 * stamps have expired.
 */
package com.evbevan.booster.activity.loading;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import util.SizeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import booster.permission.UnlockManager;

import app.boost.DefaultPrefs;
import app.boost.ResourceUtils;

import locale.ContextWrapperHelper;

public class LaunchActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextWrapperHelper.apply(this);


        boolean isAppFirst = DefaultPrefs.getInstance().readBoolean("isAppFirst", true);
        if (isAppFirst) {
            SizeUtils.logEvent("1startsplash_page");

            // The flag is written before navigating, so the next launch takes the LoadingActivity
            // branch whatever happens on the privacy screen.
            DefaultPrefs.getInstance().writeBoolean("isAppFirst", false);
            PrivacyActivity.open(LaunchActivity.this);
        } else {
            SizeUtils.logEvent("startsplash_page");

            LoadingActivity.open(LaunchActivity.this);
        }
        String firstTime = DefaultPrefs.getInstance().readString("FistTime", "");
        // FistTime is written only while it is empty, so once set it keeps the stamp of the first
        // launch that reached this line.
        if (TextUtils.isEmpty(firstTime)) {
            DefaultPrefs.getInstance().writeString("FistTime", ResourceUtils.currentDateTime());
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date FirTime = null;
            Date EndTime = null;
            try {
                FirTime = formatter.parse(firstTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                EndTime = formatter.parse(ResourceUtils.currentDateTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Day-of-month, year and month are compared separately, and any one of them being
            // larger turns ads off. For example, a stored stamp on day 3 and now on day 5 of the
            // same month gives false. Now on day 1 of a later month also gives false, because the
            // month is larger. The same calendar day gives true.
            if (EndTime.getDate() > FirTime.getDate() || EndTime.getYear() > FirTime.getYear() || EndTime.getMonth() > FirTime.getMonth()) {
                UnlockManager.showAds = false;
            } else {
                UnlockManager.showAds = true;
            }
        }

        // A missing "LastTime" counts as a day long past, so the first launch runs the daily reset
        // below and stores LastTime.
        String lastTime = DefaultPrefs.getInstance().readString("LastTime", "1970-01-01 00:00:00");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date FirTime = null;
        Date EndTime = null;
        try {
            FirTime = formatter.parse(lastTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            EndTime = formatter.parse(ResourceUtils.currentDateTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Any difference in day, month or year counts as a new day. BackHomeCount is then refilled
        // from the ad config's backHomeCount and LastTime moves to now, so later launches on the
        // same day skip this block.
        if (EndTime.getDate() != FirTime.getDate() || EndTime.getMonth() != FirTime.getMonth() || EndTime.getYear() != FirTime.getYear()) {
            DefaultPrefs.getInstance().writeInt("BackHomeCount", UnlockManager.getAdConfig().backHomeCount);
            DefaultPrefs.getInstance().writeString("LastTime",  ResourceUtils.currentDateTime());
        }

        if (!UnlockManager.isBigFileUnlocked()) {
            // Keys come from UnlockManager.gameKey. When no stamp is stored, the current time is
            // passed to isExpiredByConfigDays in its place.
            String daytime = DefaultPrefs.getInstance().readString(UnlockManager.gameKey("UnLockBigFileTime"), ResourceUtils.currentDateTime());
            if (ResourceUtils.isExpiredByConfigDays(daytime)) {
                UnlockManager.setBigFileUnlocked(true);
            }
        }

        if (!UnlockManager.isNorUnlocked()) {
            String daytime = DefaultPrefs.getInstance().readString(UnlockManager.gameKey("UnLockNorTime"), ResourceUtils.currentDateTime());
            if (ResourceUtils.isExpiredByConfigDays(daytime)) {
                UnlockManager.setNorUnlocked(true);
            }
        }

        // Finishing after the next screen has been started removes this activity from the back
        // stack.
        finish();
    }
}
