/*
 * Holds the ad configuration and the unlock state for the big-file and Nor features. getAdConfig
 * loads the configuration once, from JSON in preferences or from built-in defaults, and keeps it
 * in a static field. The lasting unlock state lives in preferences under keys prefixed with game_,
 * while separate static flags are set by the Enable tasks. The singleton itself only owns a
 * main-thread handler.
 */
package booster.permission;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.boost.DefaultPrefs;
import app.boost.ResourceUtils;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public class UnlockManager{

    public static AdConfig adConfig;

    public static AdConfig getAdConfig() {
        // Cached after the first call, so the stored JSON is read again only if adConfig is
        // cleared.
        if (adConfig != null) return adConfig;
        DefaultPrefs prefs = DefaultPrefs.getInstance();
        String str = prefs.readString("adConfig", "");
        if (TextUtils.isEmpty(str)) {
            // Defaults used when nothing is stored: ads on, 3 shows, interval 300, show on exit,
            // reward count 1 and reward times 7; 3 back-home and 3 tab ads 30 s apart; reward
            // gates reopen after 1 day.
            adConfig = new AdConfig();
            adConfig.adEnabled = true;
            adConfig.maxShows = 3;
            adConfig.intervalSeconds = 300;
            adConfig.showOnExit = true;
            adConfig.rewardCount = 1;
            adConfig.rewardTimes = 7;
            adConfig.backHomeEnabled = true;
            adConfig.backHomeCount = 3;
            adConfig.tabChangeEnabled = true;
            adConfig.tabChangeCount = 3;
            adConfig.adInterval = 300;
            adConfig.intervalDays = 1;
        } else {
            // Fields absent from the JSON keep Java defaults (false or null), not the built-in
            // defaults above.
            adConfig = new Gson().fromJson(str, AdConfig.class);
        }
        return adConfig;
    }

    public static boolean unlockNor = true;
    public static boolean unlockBigFile = true;
    public static boolean showAds = true;

    public final Handler mainHandler;

    public static UnlockManager instance;

    /**
     * Created lazily on first use; the null check is repeated under the class lock so two threads
     * don't each create one.
     */
    public static UnlockManager getInstance() {
        if (instance == null) {
            synchronized (UnlockManager.class) {
                if (instance == null) {
                    instance = new UnlockManager();
                }
            }
        }
        return instance;
    }

    public UnlockManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }


    public static boolean isBigFileUnlocked() {
        String key = gameKey("UnLockBigFile");
        // Defaults to true, so the feature counts as unlocked until false has been stored.
        return DefaultPrefs.getInstance().readBoolean(key, true);
    }

    public static boolean isNorUnlocked() {
        String key = gameKey("UnLockNor");
        return DefaultPrefs.getInstance().readBoolean(key, true);
    }

    public static String gameKey(String key) {
        // e.g. UnLockNor becomes game_UnLockNor.
        return Intrinsics.stringPlus("game_", key);
    }

    public static void setBigFileUnlocked(boolean unlock) {
        String key = gameKey("UnLockBigFile");
        DefaultPrefs.getInstance().writeBoolean(key, unlock);
        // Locking also stores the current time under game_UnLockBigFileTime; unlocking leaves the
        // old stamp in place.
        if (!unlock) {
            DefaultPrefs.getInstance().writeString(gameKey("UnLockBigFileTime"), ResourceUtils.currentDateTime());
        }
    }

    public static void setNorUnlocked(boolean unlock) {
        String key = gameKey("UnLockNor");
        DefaultPrefs.getInstance().writeBoolean(key, unlock);
        if (!unlock) {
            DefaultPrefs.getInstance().writeString(gameKey("UnLockNorTime"), ResourceUtils.currentDateTime());
        }
    }
}
