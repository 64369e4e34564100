/*
 * Keeps one process-wide manager that listens for battery and power broadcasts and applies one of
 * three preset charging modes. The first getInstance call builds it, and building it registers
 * batteryReceiver on the context passed in. Battery-changed broadcasts are handed to a
 * BatteryUpdateTask on a cached thread pool, while the other registered actions arrive but trigger
 * nothing. applyMode picks a BatteryState preset and writes it to the activity's window and to
 * system settings. It then stores the time and the preset's factor in SharedPreferences.
 */
package com.evbevan.booster.activity.function.toolkits.battery;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.WindowManager;

import app.battery.BatteryUpdateTask;

import model.BatteryInfo;
import entity.BatteryState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BatteryStatusManager {

    public static BatteryStatusManager instance;
    /**
     * executor is read only when a broadcast arrives, which is after construction, so declaring it
     * below this field is fine.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are dropped before the switch.
            if (intent == null || intent.getAction() == null) return;

            // 只有电量变化广播会在后台线程中处理
            switch (intent.getAction()) {
                case Intent.ACTION_BATTERY_CHANGED:
                    // Each battery-changed broadcast becomes its own task, so several updates can
                    // run at once on the cached pool.
                    executor.execute(new BatteryUpdateTask(BatteryStatusManager.this, context, intent));
                    break;

                case Intent.ACTION_BATTERY_LOW:
                case Intent.ACTION_BATTERY_OKAY:
                case Intent.ACTION_POWER_CONNECTED:
                case Intent.ACTION_POWER_DISCONNECTED:
                case Intent.ACTION_SCREEN_ON:
                    // These actions are registered but deliberately do nothing here.
                    break;
            }
        }
    };
    /**
     * Presets are looked up by list position, so their order must match CHARGE_MODE.
     */
    public final List<BatteryState> modeStates = new ArrayList<>();
    public final Executor executor = Executors.newCachedThreadPool();
    public final BatteryInfo batteryInfo = new BatteryInfo();

    public BatteryStatusManager(Context context) {
        // 初始化充电模式
        modeStates.add(new BatteryState(1.1f, 0.5f, 300000, false, false));
        modeStates.add(new BatteryState(0.9f, 0.8f, 120000, true, true));
        modeStates.add(new BatteryState(1.2f, 0.3f, 300000, false, false));

        // 注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Registration happens inside the constructor, so the receiver is live as soon as the
        // singleton exists.
        context.registerReceiver(batteryReceiver, filter);
    }

    public static void init(Context context) {
        // Exists only to force creation, and with it receiver registration.
        getInstance(context);
    }

    /**
     * Double-checked locking builds the instance once. The context argument is used only on that
     * first call, and later calls ignore it.
     */
    public static BatteryStatusManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BatteryStatusManager.class) {
                if (instance == null) {
                    instance = new BatteryStatusManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 应用充电模式
     */
    public void applyMode(Activity activity, @CHARGE_MODE int modeIndex) {
        // The index is reduced modulo 3, so 4 selects HIGH (4 % 3 = 1). A negative index leaves a
        // negative remainder, and get throws IndexOutOfBoundsException.
        BatteryState mode = modeStates.get(modeIndex % 3);

        // 亮度
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // The window brightness is clamped to 0.01 through 1.0, so a preset of 1.2 becomes 1.0.
        layoutParams.screenBrightness = Math.min(Math.max(mode.brightness, 0.01f), 1.0f);
        activity.getWindow().setAttributes(layoutParams);
        // The system brightness uses the unclamped value, so 0.5 becomes 127. Writing
        // Settings.System needs the WRITE_SETTINGS permission, or putInt throws SecurityException.
        Settings.System.putInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS,
                (int) (mode.brightness * 255));

        // 系统设置：熄屏时间、触感反馈、按键音
        Settings.System.putInt(activity.getContentResolver(),
                Settings.System.SCREEN_OFF_TIMEOUT,
                mode.screenOffTimeout);
        Settings.System.putInt(activity.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED,
                mode.hapticFeedbackEnabled ? 1 : 0);

        Settings.System.putInt(activity.getContentResolver(),
                Settings.System.SOUND_EFFECTS_ENABLED,
                mode.soundEffectsEnabled ? 1 : 0);

        // 记录校准时间
        long currentTime = System.currentTimeMillis();
        // Both values go to the same preferences file through separate edits, and each apply
        // writes asynchronously.
        activity.getSharedPreferences(BatteryStatusManager.class.getSimpleName(),Context.MODE_PRIVATE).edit().putLong("calibration_time", currentTime).apply();


        // 记录校准系数
        activity.getSharedPreferences(BatteryStatusManager.class.getSimpleName(),Context.MODE_PRIVATE).edit().putFloat("calibration_factor", mode.factor).apply();
    }

    /**
     * Values are indexes into modeStates.
     */
    public @interface CHARGE_MODE{
        int SMART = 0;
        int HIGH = 1;
        int SLEEP = 2;
    }

}
