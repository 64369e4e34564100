/*
 * Wraps the private "sp_default" SharedPreferences file in a lazily made singleton with typed read
 * and write helpers, where the put and get methods only forward to the write and read methods.
 * Both the instance and the preferences handle are static, and only getInstance fills prefs, so
 * getInstance must have run before any other method is used.
 */
package app.boost;

import android.content.Context;
import android.content.SharedPreferences;

import com.evbevan.booster.GameApplication;

public class DefaultPrefs {

    //region 实例化相关
    public static DefaultPrefs instance = null;
    public static SharedPreferences prefs = null;

    public static DefaultPrefs getInstance() {
        // Double-checked locking: the unlocked test skips the lock once the instance exists, and
        // the second test inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (DefaultPrefs.class) {
                if (instance == null) {
                    instance = new DefaultPrefs();
                }
            }
        }
        // Filled outside the lock, and needs GameApplication.INSTANCE to be set already.
        if (prefs == null) {
            prefs = GameApplication.INSTANCE.getSharedPreferences("sp_default", Context.MODE_PRIVATE);
        }
        return instance;
    }
    //endregion

    //region 写入相关
    public void writeBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        editor.apply();
    }

    public void writeInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void writeString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void writeLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        writeBoolean(key, value);
    }

    public void putInt(String key, int value) {
        writeInt(key, value);
    }

    public void putString(String key, String value) {
        writeString(key, value);
    }

    public void putLong(String key, long value) {
        writeLong(key, value);
    }
    //endregion

    //region 读取相关

    public boolean readBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int readInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public String readString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return readBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return readInt(key, defValue);
    }

    //endregion

}
