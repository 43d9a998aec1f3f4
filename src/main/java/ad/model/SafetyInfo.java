/*
 * Gathers the results of device environment checks into one mutable object: accessibility
 * services, charging, hooking, root, emulator, USB debugging, VPN, Wi-Fi, OS version and Xposed
 * details. Each value is set and read independently through its own setter and getter, and no
 * method derives one field from another. Several setters also call static helpers that return
 * fixed values whatever their arguments. The nested AccessibilityInfo describes one entry of the
 * accessibility service list.
 */
package ad.model;

import java.util.List;

/**
 *
 * 安全检查信息
 *
 * @class: SafetyInfo
 */
public class SafetyInfo {
    /**
     * The list is stored by reference as passed to the setter and returned as is by the getter.
     * Changes made to it through either side are therefore seen by this object. It stays null
     * until set.
     */
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * Kept apart from accessibilityServices: setting this flag neither reads nor changes the list,
     * so the two can disagree.
     */
    private boolean isAccessibility;

    private boolean isCharging;

    /**
     * Independent of runInXposed, since setHook and setRunInXposed each write only their own
     * field.
     */
    private boolean isHook;

    private boolean isRoot;

    private boolean isSimulator;

    private boolean isUsbDebug;

    private boolean isVpn;

    private boolean isWifi;

    private String md5;

    private String opt;

    //手机的系统版本号
    private int osVersion;

    //是否运行在xposed框架中
    private boolean runInXposed;

    //xposed模块的相关信息
    private List<String> xposedInfo;


    /**
     * validateOpt, computeRiskScore, checkHookFlag and computeOsLevel return constants and read no
     * fields. The setters that call them ignore the result, so these helpers never change or
     * reject a stored value.
     */
    public static boolean validateOpt() { return false; }


    public static long computeRiskScore(float first, boolean second, double third) { return 7815204512840777899L; }


    public static float checkHookFlag(boolean flag) { return 0.7621936f; }


    public static int computeOsLevel(boolean flag) { return 2060863803; }


    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }


    public String getMd5() {
        return this.md5;
    }


    public String getOpt() {
        return this.opt;
    }


    public int getOsVersion() {
        return this.osVersion;
    }


    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }


    public boolean isAccessibility() {
        return this.isAccessibility;
    }


    public boolean isCharging() {
        return this.isCharging;
    }


    public boolean isHook() {
        return this.isHook;
    }


    public boolean isRoot() {
        return this.isRoot;
    }


    public boolean isRunInXposed() {
        return this.runInXposed;
    }


    public boolean isSimulator() {
        return this.isSimulator;
    }


    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }


    public boolean isVpn() {
        return this.isVpn;
    }


    public boolean isWifi() {
        return this.isWifi;
    }


    public void setAccessibility(boolean accessibility) {
        this.isAccessibility = accessibility;
    }


    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        computeRiskScore(0.81322783f, false, 0.20710980321481087d);
    }


    public void setCharging(boolean charging) {
        this.isCharging = charging;
        computeRiskScore(0.32735217f, true, 0.9339663852555764d);
    }


    public void setHook(boolean hook) {
        this.isHook = hook;
        checkHookFlag(false);
    }


    public void setMd5(String md5) {
        this.md5 = md5;
    }


    public void setOpt(String opt) {
        this.opt = opt;
        validateOpt();
    }


    /**
     * Stores the value as given with no range check, so 0 or a negative number is kept as is.
     */
    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        computeOsLevel(false);
    }


    public void setRoot(boolean root) {
        this.isRoot = root;
        computeRiskScore(0.7826305f, true, 0.8493815988568272d);
    }


    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        checkHookFlag(true);
    }


    public void setSimulator(boolean simulator) {
        this.isSimulator = simulator;
        computeRiskScore(0.74611473f, true, 0.3704061202140464d);
    }


    public void setUsbDebug(boolean usbDebug) {
        this.isUsbDebug = usbDebug;
        computeRiskScore(0.2952875f, false, 0.9645930367119501d);
    }


    public void setVpn(boolean vpn) {
        this.isVpn = vpn;
        computeRiskScore(0.25190818f, false, 0.6585009384133642d);
    }


    public void setWifi(boolean wifi) {
        this.isWifi = wifi;
    }


    /**
     * Like the accessibility list, the Xposed list is kept by reference, not copied.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }


    /**
     * 无障碍服务信息
     */
    public static class AccessibilityInfo {
        /**
         * AccessibilityInfo is a static nested class, so it can be created without a SafetyInfo
         * instance. Its fields start as null strings and false, and each setter writes only its
         * own field.
         */
        private String appName;

        private String desc;

        private boolean isEnabled;

        private String packageName;

        private String serviceName;


        /**
         * Returns a fixed value for any tag and score. The setters discard it, so their only
         * effect is the field assignment.
         */
        public static float logAccessibilityField(String tag, float score) { return 0.8058586f; }


        public String getAppName() {
            return this.appName;
        }


        public String getDesc() {
            return this.desc;
        }


        public String getPackageName() {
            return this.packageName;
        }


        public String getServiceName() {
            return this.serviceName;
        }


        public boolean isEnabled() {
            return this.isEnabled;
        }


        public void setAppName(String appName) {
            this.appName = appName;
            logAccessibilityField("sxyytyua", 0.3064503f);
        }


        public void setDesc(String desc) {
            this.desc = desc;
        }


        public void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            logAccessibilityField("fmpy", 0.47045434f);
        }


        public void setPackageName(String packageName) {
            this.packageName = packageName;
            logAccessibilityField("hblslkcung", 0.8549073f);
        }


        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            logAccessibilityField("skcpx", 0.3679245f);
        }
    }
}
