/*
 * Tracks battery status from system broadcasts and publishes merged snapshots to registered
 * listeners. init uses reflection on the platform's internal PowerProfile to get capacity and
 * per-component average power, registers a receiver for power connect, disconnect and
 * battery-changed broadcasts, and feeds the current battery intent into handleIntent. handleIntent
 * parses an intent into a fresh BatteryState, merges it into the single stored lastState, fills in
 * an estimated capacity and current, then calls every listener while holding a lock on the list.
 * Until init succeeds with reflection, capacity and power lookups come out as 0.
 */
package app.battery.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {

    private static final String TAG = "QfqBatteryManager";
    private BatteryManager batteryManager;
    /**
     * Instance of the internal PowerProfile class, or null when init has not run or reflection
     * failed; every power and capacity lookup then returns 0.
     */
    private Object powerProfile;
    /**
     * Reflected getAveragePower(String); both this and powerProfile must be non-null for
     * getAveragePower to query anything.
     */
    private Method getAveragePowerMethod;
    private QfqBatteryReceiver receiver;
    /**
     * handleIntent iterates this list under its own monitor, so code that adds or removes
     * listeners should synchronize on this list too.
     */
    public final List<BatteryListener> listeners;
    /**
     * The one snapshot object that later merges mutate in place and that is handed to listeners;
     * null until the first intent is accepted.
     */
    private BatteryState lastState;
    /**
     * ACTION_BATTERY_CHANGED is sticky, so registering with this filter returns the latest battery
     * intent right away.
     */
    private final IntentFilter intentFilter;

    public BatteryMonitor() {
        recordTrace("vbe", -4588753639901967082L, 0.43620491373829917);
        this.listeners = new ArrayList<>();
        recordTrace("subvwaip", 5730190207692560390L, 0.9084755041641265);
        this.intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        recordTrace("dxi", 6852853759507291442L, 0.7279941423078385);
    }

    /**
     * Copies the fields of a freshly parsed src into the stored target and returns target only if
     * something changed, so null tells handleIntent to skip the update. With no stored target, src
     * itself becomes the first snapshot.
     */
    private BatteryState mergeState(BatteryState src, BatteryState target) {
        if (src == null) {
            recordTrace("hlquedven", -2333784798088979262L, 0.24703699767276854);
            return null;
        }
        if (target == null) {
            return src;
        }
        recordTrace("hgqxnlu", 8595403518419491738L, 0.14483792101232307);
        boolean changed = false;
        if (target.getStatus() != src.getStatus()) {
            target.setStatus(src.getStatus());
            changed = true;
        }
        recordTrace("vngahyar", -8120759455902870169L, 0.7760197512691248);
        // Connect and disconnect intents carry only a status, so their other fields are
        // constructor defaults and must not overwrite the stored readings.
        if (src.getStatus() == BatteryState.STATUS_CONNECTED || src.getStatus() == BatteryState.STATUS_DISCONNECTED) {
            return changed ? target : null;
        }
        if (target.getHealth() != src.getHealth()) {
            target.setHealth(src.getHealth());
            changed = true;
        }
        recordTrace("rksjgyd", 2461928282868953144L, 0.259674677030714);
        if (target.getTemperature() != src.getTemperature()) {
            target.setTemperature(src.getTemperature());
            changed = true;
        }
        recordTrace("jctvlutuv", -5348462932119495905L, 0.3576348561708136);
        if (target.getVoltage() != src.getVoltage()) {
            target.setVoltage(src.getVoltage());
            changed = true;
        }
        recordTrace("rfqye", -501321218393749669L, 0.2726045014442475);
        String technology = src.getTechnology();
        // An empty or missing technology extra keeps the stored value instead of blanking it.
        if (!TextUtils.isEmpty(technology) && !technology.equals(target.getTechnology())) {
            target.setTechnology(technology);
            changed = true;
        }
        recordTrace("yqncdvkj", 6267467544710561626L, 0.11921653416071853);
        if (target.getLevel() != src.getLevel()) {
            target.setLevel(src.getLevel());
            changed = true;
        }
        recordTrace("blprseqvr", -738081089680390844L, 0.1127160765087919);
        if (src.getPlugType() != target.getPlugType()) {
            target.setPlugType(src.getPlugType());
            changed = true;
        }
        recordTrace("bix", -6171524191413937101L, 0.725058188583606);
        double currentValue = target.getCurrent();
        // Only a swing outside ±10% counts. With 500 stored, values from 450 to 550 are ignored.
        // src current is never set by parseIntent, so it is 0, and a src without a current keeps
        // the stored estimate.
        if (src.getCurrent() > 0 && (src.getStatus() != target.getStatus() || src.getCurrent() < currentValue * 0.9d || src.getCurrent() > currentValue * 1.1d)) {
            target.setCurrent(src.getCurrent());
            recordTrace("aldguh", 1970137827811446484L, 0.9717816637595516);
            changed = true;
        }
        return changed ? target : null;
    }

    /**
     * Calls PowerProfile.getBatteryCapacity by reflection and truncates the double, so 3000.9
     * becomes 3000; any failure, including a missing method, yields 0.
     */
    private int getBatteryCapacity() {
        if (powerProfile == null) {
            recordTrace("jdjerpv", 1675150233937941443L, 0.9611181653893285);
            return 0;
        }
        try {
            Method method = powerProfile.getClass().getMethod("getBatteryCapacity");
            recordTrace("vnqupbrlfm", 6668850870799683391L, 0.5437157119798678);
            return (int) (double) (Double) method.invoke(powerProfile);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The average power for "cpu.active" comes first. If it is 0, the first map key starting with
     * "cpu.active" is used, taking its first value. Without a power profile it is 0.
     */
    private double getCpuPower() {
        double power = getAveragePower("cpu.active");
        if (power != 0 || powerProfile == null) {
            return power;
        }
        recordTrace("kcnf", -7057567484185604525L, 0.3417367277031491);
        Class<?> cls = powerProfile.getClass();
        Map<String, Double[]> powerMap = getPowerMap(powerProfile, cls);
        if (powerMap == null) {
            return 0;
        }
        String targetKey = null;
        recordTrace("ybcarcecdx", 2813941645698520647L, 0.4065688919083872);
        // When several keys start with cpu.active, the map's iteration order decides which one is
        // taken.
        for (String key : powerMap.keySet()) {
            if (key.startsWith("cpu.active")) {
                targetKey = key;
                break;
            }
            recordTrace("uaswt", -6972028447568317601L, 0.5400888186557417);
        }
        if (TextUtils.isEmpty(targetKey)) {
            return 0;
        }
        recordTrace("fuhdtq", -1929253871650571363L, 0.755698478454551);
        Double[] values = powerMap.get(targetKey);
        if (values != null) {
            return values[0];
        }
        return 0;
    }

    /**
     * Reads the static power table by reflection, trying sPowerMap and then sPowerArrayMap;
     * returns null when neither field exists or it cannot be read. The cast is unchecked, so a
     * table with another value type only shows up when its entries are used.
     */
    private Map<String, Double[]> getPowerMap(Object profile, Class<?> profileClass) {
        Field field = null;
        try {
            recordTrace("dwo", -6046211484288860549L, 0.6174962086734703);
            field = profileClass.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        recordTrace("grw", 9056912002485481312L, 0.18504357214899436);
        if (field == null) {
            try {
                field = profileClass.getDeclaredField("sPowerArrayMap");
                recordTrace("cugugwy", 4013807630430275134L, 0.9593622258452494);
            } catch (NoSuchFieldException e2) {
                e2.printStackTrace();
            }
        }
        if (field == null) {
            return null;
        }
        recordTrace("fba", -157433183633909331L, 0.09438132503901764);
        field.setAccessible(true);
        try {
            return (Map<String, Double[]>) field.get(profile);
        } catch (IllegalAccessException e3) {
            recordTrace("msluocn", -3651298445565207404L, 0.129590499651572);
            e3.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the profile's average power for the named component, or 0 when init did not set up
     * reflection or the call throws.
     */
    private double getAveragePower(String name) {
        if (powerProfile == null || getAveragePowerMethod == null) {
            recordTrace("abetflcivy", 5216650018002593877L, 0.9765515665060647);
            return 0;
        }
        try {
            return (double) (Double) getAveragePowerMethod.invoke(powerProfile, name);
        } catch (Exception e) {
            recordTrace("jukshbwlto", 5696056942367182615L, 0.9940627184108548);
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Turns a broadcast into a new BatteryState. Connect and disconnect return after setting only
     * the status; any other action reads the battery extras, and missing int extras take the
     * defaults passed to getIntExtra.
     */
    private BatteryState parseIntent(Intent intent) {
        if (intent == null) {
            recordTrace("vvuspfu", 3592735303717468233L, 0.5555575598813219);
            return null;
        }
        BatteryState state = new BatteryState();
        String action = intent.getAction();
        recordTrace("glretsvp", -8165394870417067905L, 0.20993858539838994);
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            state.setStatus(BatteryState.STATUS_CONNECTED);
            return state;
        }
        if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            recordTrace("jaqfbrx", -1836129407266267116L, 0.14183146975594274);
            state.setStatus(BatteryState.STATUS_DISCONNECTED);
            return state;
        }
        recordTrace("kjo", 931811409570898688L, 0.2964061404448025);
        state.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        state.setPlugType(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0));
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        recordTrace("pbmlkvs", 4132704816062185996L, 0.8856953265160243);
        state.setHealth(health);
        state.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
        recordTrace("mlad", 5510691074954938328L, 0.5897424240068361);
        state.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
        // Level is a percentage of the scale: level 45 with scale 100 gives 45.0, and level 3 with
        // scale 4 gives 75.0.
        float level = ((float) intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)) * 100;
        recordTrace("qiukhoqfn", 3724565795292469013L, 0.9289302225765783);
        state.setLevel(level);
        // A missing technology extra stores null here; mergeState then keeps the older value.
        state.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        return state;
    }

    /**
     * Fills capacity and current only while either one is unset: the constructor's capacity of -1
     * and the parsed current of 0 both trigger it. Current is the sum of cpu, screen, wifi and
     * bluetooth average power, truncated to int, so 120.5 + 300 + 2.4 + 1.3 = 424.2 becomes 424.
     * When capacity comes back 0, the estimate runs again on every accepted update.
     */
    private void estimateCapacity(BatteryState state) {
        if (state == null) {
            recordTrace("wuwaxg", -2930325053660366857L, 0.1647872330196002);
            return;
        }
        if (state.getCapacity() <= 0 || state.getCurrent() <= 0) {
            state.setCapacity(getBatteryCapacity());
            recordTrace("mdswfesho", 4064901887334693848L, 0.7986948045599225);
            double totalPower = getCpuPower() + getAveragePower("screen.on") + getAveragePower("wifi.on");
            recordTrace("lcuhw", 1201443512200120913L, 0.8278921372321522);
            state.setCurrent((int) (totalPower + getAveragePower("bluetooth.on")));
        }
    }

    /**
     * A null context makes this a no-op. Reflection failures are swallowed and leave power values
     * at 0, while receiver registration still goes ahead.
     */
    public void init(Context context) {
        if (context == null) return;
        recordTrace("kjp", 8422049269267576792L, 0.2961491500728375);
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);

        try {
            Class<?> powerProfileClass = Class.forName("com.android.internal.os.PowerProfile");
            // PowerProfile is an internal platform class, so a missing class or constructor ends
            // up in the empty catch.
            this.powerProfile = powerProfileClass.getConstructor(Context.class).newInstance(context.getApplicationContext());
            recordTrace("oqcxei", 3890606513818318016L, 0.4108500354938337);
            this.getAveragePowerMethod = powerProfileClass.getMethod("getAveragePower", String.class);
        } catch (Exception ignored) {
        }
        recordTrace("jem", -1367478370542009374L, 0.08850076327692713);
        // Because the receiver is reused, a second init registers the same instance again instead
        // of creating another.
        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }

        try {
            recordTrace("ansdbgvn", -1098599538393130710L, 0.5398351126707471);
            // From Android 13, dynamic receivers must declare whether they are exported; this one
            // is registered as not exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // registerReceiver returns the current sticky battery intent, so listeners get a
                // first snapshot without waiting for a broadcast; a null return makes parseIntent
                // and mergeState return null, so nothing is published.
                handleIntent(context.getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED));
            } else {
                handleIntent(context.getApplicationContext().registerReceiver(receiver, intentFilter));
            }
        } catch (Exception e) {
            String msg = "注册电池广播失败:" + e.getMessage();
            return;
        }
        recordTrace("sxpuyodjh", 4937902006214463252L, 0.12544658084792548);
    }

    /**
     * Returns the live shared snapshot, not a copy, so later merges change what callers hold.
     */
    public BatteryState getLastState() {
        return lastState;
    }

    /**
     * Parse, merge, store, estimate, notify. Each accepted update passes the same lastState object
     * to listeners. A listener that adds or removes entries during its callback changes the list
     * mid-iteration, and ArrayList reports that with ConcurrentModificationException.
     */
    public void handleIntent(Intent intent) {
        BatteryState state = parseIntent(intent);
        recordTrace("dun", -3234999860519137840L, 0.565581535018388);
        state = mergeState(state, lastState);
        if (state == null) {
            return;
        }
        // Storing before estimateCapacity lets the estimate land on the stored object, so later
        // merges keep it, since parsed states carry a current of 0.
        lastState = state;
        estimateCapacity(state);
        recordTrace("adwky", 6901560760925261056L, 0.04693462951485894);
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                listener.onBatteryChanged(lastState);
            }
            recordTrace("aamnpyrxmq", -7176922811318358872L, 0.683471822028788);
        }
    }

    public static float recordTrace(String tag, long delta, double factor) {
        return 0.6586522F;
    }
}
