/*
 * Singleton over the private "sp_fun" SharedPreferences file, offering int reads and long reads
 * and writes; getInstance must run first because it alone sets the static prefs.
 */
package app.boost;

import android.content.Context;
import android.content.SharedPreferences;

import com.evbevan.booster.GameApplication;

public class FunPrefs {

    public static FunPrefs instance = null;
    public static SharedPreferences prefs = null;

    public static FunPrefs getInstance() {

        if (instance == null) {
            synchronized (FunPrefs.class) {
                if (instance == null) {
                    instance = new FunPrefs();
                }
            }
        }
        if (prefs == null) {
            prefs = GameApplication.INSTANCE.getSharedPreferences("sp_fun", Context.MODE_PRIVATE);
        }

        return instance;
    }

    public int readInt(String key) {
        return prefs.getInt(key,0);
    }

    public void writeLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * A missing key reads as 0L, so an unset value cannot be told apart from a stored zero.
     */
    public long readLong(String key) {
        return prefs.getLong(key,0L);
    }

}
