/*
 * Handles one battery broadcast. It reads level, status, plug state, voltage, health, technology
 * and temperature from the intent, and tries to read the battery capacity through reflection.
 * Under the shared BatteryStats lock it decides whether the device runs on battery, passes a
 * switch between battery and charger to onBatteryChanged, and otherwise turns level moves into
 * discharge or charge samples. It then averages the discharge samples into milliseconds per level,
 * multiplies that by the current level to estimate remaining time, and copies every value into the
 * manager's batteryInfo.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;

import com.evbevan.booster.activity.function.toolkits.battery.BatteryStatusManager;

import java.util.Objects;

public final class BatteryUpdateTask implements Runnable {

    public final BatteryStatusManager receiver;
    public final Context context;
    public final Intent intent;

    public BatteryUpdateTask(BatteryStatusManager receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Intent intent = this.intent;
        BatteryStatusManager manager = this.receiver;
        // Fails with a NullPointerException before any work if no manager was given.
        Objects.requireNonNull(manager);
        int plugged = intent.getIntExtra("plugged", -1);
        int status = intent.getIntExtra("status", 0);
        int level = intent.getIntExtra("level", -1);
        int voltage = intent.getIntExtra("voltage", -1);
        // The extra is in tenths of a degree Celsius and integer division truncates, so 365
        // becomes 36; a missing extra gives -1 / 10, which is 0.
        int temperature = intent.getIntExtra("temperature", -1) / 10;
        int capacity = 0;
        // Capacity stays 0 when the PowerProfile class or its method cannot be reached; the error
        // is printed and the update carries on. The returned double is truncated to whole units.
        try {
            Object powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(new Class[]{Context.class}).newInstance(new Object[]{context});
            capacity = (int) ((Double) Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity", new Class[0]).invoke(powerProfile, new Object[0])).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int health = intent.getIntExtra("health", -1);
        String technology = intent.getStringExtra("technology");
        BatteryStats instance = BatteryStats.getInstance();
        synchronized (instance) {
            boolean onBattery;
            // A missing plugged extra reads as -1, so the device then counts as not on battery,
            // just as it does when the status is unknown.
            if (plugged == 0 && status != BatteryManager.BATTERY_STATUS_UNKNOWN) {
                onBattery = true;
            } else {
                onBattery = false;
            }
            long now = SystemClock.elapsedRealtime();
            // Read before the overwrite below so that onBatteryChanged receives the previous
            // status.
            byte lastStatus = instance.mLastStatus;
            if (onBattery) {
                instance.mLastLevel = level;
            }
            instance.mCurrentLevel = level;
            // A switch between battery and charger starts a new run instead of producing samples.
            if (onBattery != instance.mOnBattery) {
                instance.mLastStatus = (byte) status;
                instance.onBatteryChanged(now, onBattery, lastStatus, level);
            } else {
                if (lastStatus != status) {
                    instance.mLastStatus = (byte) status;
                }
                // The level is stored in the bits above the 40-bit duration
                long levelBits = (long) (level & 0xff) << 40;
                if (onBattery) {
                    // The first same-state battery update after the instance is created only
                    // clears the flag and records nothing.
                    if (instance.mFirst) {
                        instance.mFirst = false;
                    } else {
                        int startLevel = instance.mDischargeStartLevel;
                        // Samples are made only when the level has fallen. With a start level of
                        // 80 and a reading of 77, the time since the run began is split into 3
                        // samples tagged 77, and the run restarts at 77 now.
                        if (startLevel != level && instance.mLastDischargeLevel > level) {
                            instance.timeDischargeSamples = instance.fillSamples(instance.dischargeDurations, instance.timeDischargeSamples, instance.timeDischargeStart, startLevel - level, levelBits, now);
                            instance.mDischargeStartLevel = level;
                            instance.mLastDischargeLevel = level;
                            instance.timeDischargeStart = now;
                        }
                    }
                } else {
                    int startLevel = instance.mChargeStartLevel;
                    // Mirrors the discharge case for a rising level while charging: going from 40
                    // to 42 gives two samples.
                    if (startLevel != level && instance.mLastChargeLevel < level) {
                        instance.timeChargeSamples = instance.fillSamples(instance.chargeDurations, instance.timeChargeSamples, instance.timeChargeStart, level - startLevel, levelBits, now);
                        instance.mChargeStartLevel = level;
                        instance.mLastChargeLevel = level;
                        instance.timeChargeStart = now;
                    }
                }
            }
        }
        // The estimate uses only discharge samples and masks off the level tag, so only the 40-bit
        // durations are summed.
        BatteryStats stats = BatteryStats.getInstance();
        long[] durations = stats.dischargeDurations;
        int sampleCount = stats.timeDischargeSamples;
        long averageDuration = 0;
        if (sampleCount > 0) {
            for (int i = 0; i < sampleCount; i++) {
                averageDuration += durations[i] & 0xffffffffffL;
            }
            averageDuration /= sampleCount;
        }
        // With no samples the estimate falls back to 1200000 ms, 20 minutes, per level. Once per
        // instance, two such untagged samples are also pushed into the history, so later averages
        // start from them.
        if (averageDuration <= 0) {
            averageDuration = 1200000;
            if (!stats.primed) {
                long[] seeded = stats.dischargeDurations;
                seeded[0] = 1200000;
                stats.timeDischargeSamples++;
                System.arraycopy(seeded, 0, seeded, 1, seeded.length - 1);
                stats.dischargeDurations[0] = 1200000;
                stats.timeDischargeSamples++;
                stats.primed = true;
            }
        }
        // For example, 900000 ms per level at level 50 gives 45000000 ms, or 12.5 hours.
        long remainingTime = averageDuration * stats.mCurrentLevel;
        model.BatteryInfo batteryInfo = manager.batteryInfo;
        batteryInfo.temperature = temperature;
        batteryInfo.capacity = capacity;
        batteryInfo.health = health;
        batteryInfo.technology = technology;
        batteryInfo.voltage = voltage;
        batteryInfo.remainingTime = remainingTime;
        batteryInfo.level = level;
        batteryInfo.status = status;
    }
}
