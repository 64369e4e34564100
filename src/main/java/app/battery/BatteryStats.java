/*
 * Keeps one shared battery history that is used to estimate how long each battery level lasts. The
 * fields track the current and last level, and the level and time at which the current discharge
 * or charge run began. Two 200-slot arrays hold packed samples, newest first. onBatteryChanged
 * handles a switch between battery and charger: it starts a new run and decides whether the
 * discharge history is wiped. fillSamples turns the time since a run began into one sample per
 * level moved. BatteryUpdateTask changes these fields while holding the instance's lock.
 */
package app.battery;

import android.os.BatteryManager;

public class BatteryStats {
    public static BatteryStats instance;

    public boolean mOnBattery;

    /**
     * Each slot packs a duration in milliseconds into the low 40 bits and the level into bits 40
     * to 47. Index 0 is the newest sample, and each push shifts the rest right, dropping the
     * oldest.
     */
    public final long[] dischargeDurations = new long[200];
    public final long[] chargeDurations = new long[200];
    public byte mLastStatus;
    public int mCurrentLevel = 0;
    public int mLastLevel = 0;
    /**
     * Level at the start of the current battery run; when charging begins, any drop below it is
     * added to mDischargedLevels.
     */
    public int mLevelBaseline = 0;
    public boolean mFirst = true;
    /**
     * Total levels lost across battery runs since the last reset; once it reaches 200, the next
     * unplug wipes the history.
     */
    public int mDischargedLevels = 0;
    /**
     * -1 means no run is being timed, and fillSamples then records nothing.
     */
    public long timeDischargeStart = -1L;
    public int timeDischargeSamples = 0;
    public long timeChargeStart = -1L;
    public int timeChargeSamples = 0;
    public boolean primed;
    public int mDischargeStartLevel;
    public int mLastDischargeLevel;
    public int mChargeStartLevel;
    public int mLastChargeLevel;

    public static BatteryStats getInstance() {
        // The check is repeated inside the lock so that a caller that waited does not create a
        // second instance.
        if (instance == null)
            synchronized (BatteryStats.class) {
                if (instance == null) {
                    instance = new BatteryStats();
                }
            }
        return instance;
    }

    // Spreads the elapsed time evenly over the level steps and pushes one tagged sample per step
    public final int fillSamples(long[] durations, int count, long startTime, int levelSteps, long levelBits, long now) {
        // Nothing is recorded when no start time was set or the level did not move, and the count
        // comes back unchanged.
        if (startTime >= 0 && levelSteps > 0) {
            long remaining = now - startTime;
            for (int step = 0; step < levelSteps; step++) {
                System.arraycopy(durations, 0, durations, 1, durations.length - 1);
                // Dividing what is left by the steps left makes the pieces sum exactly to the
                // elapsed time: 1000000 ms over 3 steps gives 333333, 333333 and 333334.
                long duration = remaining / (levelSteps - step);
                remaining -= duration;
                // Keeps the duration within the 40 bits below the level tag, so the two cannot
                // overlap.
                if (duration > 1099511627775L) {
                    duration = 1099511627775L;
                }
                // Blends toward 1200000: 400000 becomes 700000; 600001 to 1200000 is averaged with
                // 1200000 only when the level exceeds 10.
                if (duration > 1200000) {
                    duration = 1200000;
                } else if (duration > 600000 && this.mCurrentLevel > 10) {
                    duration = (duration + 1200000) / 2;
                } else if (duration <= 600000) {
                    duration = (1200000 + (duration / 2)) / 2;
                }
                durations[0] = duration | levelBits;
            }
            // The count stops at the array length, because older samples have already been shifted
            // out.
            count = Math.min(count + levelSteps, durations.length);
        }
        return count;
    }

    public final void onBatteryChanged(long timestamp, boolean onBattery, int previousStatus, int level) {
        if (onBattery) {
            resetCheck:
            {
                // previousStatus is the status stored before this switch, so unplugging a full
                // battery wipes the history no matter how many levels were lost.
                if (previousStatus != BatteryManager.BATTERY_STATUS_FULL) {
                    int dischargedLevels;
                    synchronized (this) {
                        dischargedLevels = this.mDischargedLevels;
                        if (this.mOnBattery) {
                            int lastLevel = this.mLastLevel;
                            int baseline = this.mLevelBaseline;
                            if (lastLevel < baseline) {
                                dischargedLevels += baseline - lastLevel;
                            }
                        }
                    }
                    // Below 200 lost levels the samples and counts are kept, though the fields set
                    // after this block still restart the run.
                    if (dischargedLevels < 200) {
                        break resetCheck;
                    }
                }
                // Previous status was full or enough levels were used: start a fresh history
                this.mDischargedLevels = 0;
                this.timeDischargeStart = -1L;
                this.timeDischargeSamples = 0;
                this.timeChargeStart = -1L;
                this.timeChargeSamples = 0;
            }
            this.mOnBattery = true;
            this.mLevelBaseline = level;
            this.mLastLevel = level;
            this.mDischargeStartLevel = level;
            this.mLastDischargeLevel = level;
            this.timeDischargeStart = timestamp;
            return;
        }
        // Charger connected: the drop since unplugging is added, so a baseline of 80 and a level
        // of 65 add 15.
        int baseline = this.mLevelBaseline;
        if (level < baseline) {
            this.mDischargedLevels = baseline - level + this.mDischargedLevels;
        }
        this.mOnBattery = false;
        this.mLastLevel = level;
        // Charge samples are cleared on every plug-in, while discharge samples persist until a
        // reset.
        this.timeChargeSamples = 0;
        this.mChargeStartLevel = level;
        this.mLastChargeLevel = level;
        this.timeChargeStart = timestamp;
    }

}
