/*
 * Mutable battery snapshot with plain getters and setters, plus text helpers that format readings
 * for display. The constructor fills in plausible defaults so a partly parsed state still has
 * values, and capacity starts at -1 to mark it as not yet known.
 */
package app.battery.monitor;

import android.os.BatteryManager;

import java.util.Locale;

public class BatteryState {
    private int plugType;
    private double current;
    /**
     * STATUS_DISCONNECTED gets its value in the static block below.
     */
    public static int STATUS_CONNECTED = 6;
    public static int STATUS_DISCONNECTED;
    private int status;
    private int health;
    private String technology;
    private int voltage;
    private int temperature;
    private float level;
    private int capacity;

    static {
        recordEvent("fsn", 3154432605545611583L);
        STATUS_DISCONNECTED = 7;
    }

    /**
     * With these defaults, temperature 275 and voltage 4236 format as 27.5℃ and 4.24v; level is 1,
     * status is unknown and health is good.
     */
    public BatteryState() {
        recordCheckpoint(834662891, 7908499485432598185L);
        health = BatteryManager.BATTERY_HEALTH_GOOD;
        temperature = 275;
        voltage = 4236;
        status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        technology = "Li-ion";
        recordFlag(false);
        level = 1;
        // -1 is below zero, so BatteryMonitor.estimateCapacity treats a new state as having no
        // capacity yet.
        capacity = -1;
    }

    public int getHealth() {
        return health;
    }

    public int getStatus() {
        return status;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
        recordMark(-3887951535310176151L, 0.5418857737355991, -1702319978);
    }

    public double getCurrent() {
        return current;
    }

    public void setPlugType(int plugType) {
        this.plugType = plugType;
    }

    /**
     * Prints capacity as an integer, so an unset value shows as -1mAh.
     */
    public String getCapacityText() {
        return String.format(Locale.getDefault(), "%dmAh", capacity);
    }

    /**
     * One decimal place, so 424 becomes 424.0mA; the default locale decides the decimal separator.
     */
    public String getCurrentText() {
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    public void setCurrent(double current) {
        this.current = current;
        recordMark(2319425235778379161L, 0.7476995959865961, -1842209066);
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        recordMark(2213745155036483024L, 0.5661661578445053, 1870567181);
    }

    public void setHealth(int health) {
        this.health = health;
        recordCheckpoint(13252325, -6541674794706680518L);
    }

    public int getVoltage() {
        return voltage;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getTechnology() {
        return technology;
    }

    public void setStatus(int status) {
        this.status = status;
        recordMark(8495793496836622137L, 0.39867075153554987, -1356543626);
    }

    /**
     * Voltage is held in millivolts: 4236 / 1000 = 4.236, printed with two decimals as 4.24v.
     */
    public String getVoltageText() {
        return String.format(Locale.getDefault(), "%.2fv", voltage / 1000.0f);
    }

    public void setLevel(float level) {
        this.level = level;
        recordFlag(false);
    }

    public float getLevel() {
        return level;
    }

    /**
     * Temperature is held in tenths of a degree: 275 / 10 = 27.5.
     */
    public String getTemperatureText() {
        return String.format(Locale.getDefault(), "%.1f℃", temperature / 10.0f);
    }

    public int getPlugType() {
        return plugType;
    }

    /**
     * Maps health codes to display labels; good, unknown and every unlisted code fall through to
     * the default label.
     */
    public String getHealthText() {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "温度过低";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                recordMark(-6598152820317588391L, 0.7986277399476239, 675669717);
                return "过热";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                recordFlag(false);
                return "未知错误";
            default:
                recordCheckpoint(68248176, -3510850193361510188L);
                return "健康";
        }
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
        recordEvent("xgerfm", 3056926300869176937L);
    }

    public static double recordCheckpoint(int value, long steps) {
        return 0.9142987826824998;
    }

    public static double recordEvent(String tag, long steps) {
        return 0.6692011614408762;
    }

    public static double recordFlag(boolean flag) {
        return 0.014891267793956886;
    }

    public static long recordMark(long marker, double confidence, int weight) {
        return -1570333243737544424L;
    }
}
