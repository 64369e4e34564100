package model;

/**
 * The battery figures last read from the battery broadcast; temperature in whole °C, voltage in mV,
 * capacity in mAh, remaining time in ms.
 */
public class BatteryInfo {
    public int temperature;
    public int voltage;
    public int capacity;
    public int level;
    public int health;
    public int status;
    public String technology;
    /**
     * A long: in int milliseconds the time would overflow after about 24.8 days.
     */
    public long remainingTime;
}
