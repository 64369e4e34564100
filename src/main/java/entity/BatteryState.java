package entity;

/**
 * One power-saving mode: calibration factor, brightness (0..1), screen timeout in ms, haptic
 * feedback and sound effects.
 */
public class BatteryState {
    public float factor;
    public float brightness;
    public int screenOffTimeout;
    public boolean hapticFeedbackEnabled;
    public boolean soundEffectsEnabled;

    /**
     * Leaves every field at zero or false.
     */
    public BatteryState() {
    }

    public BatteryState(float factor, float brightness, int screenOffTimeout, boolean hapticFeedbackEnabled, boolean soundEffectsEnabled) {
        this.factor = factor;
        this.brightness = brightness;
        this.screenOffTimeout = screenOffTimeout;
        this.hapticFeedbackEnabled = hapticFeedbackEnabled;
        this.soundEffectsEnabled = soundEffectsEnabled;
    }
}
