/*
 * Snapshot of device details gathered once in the constructor. Storage totals come from StatFs on
 * the data directory. With a context, it also collects the Wi-Fi name, DHCP addresses rendered as
 * dotted strings, and RAM figures from MemoryUtils. All fields are public and mutable, and
 * toString dumps them in one line.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.util5.MemoryUtils;

public class PhoneInfo {
    // wifi名称
    public String wifiName;
    // IP地址
    public String ipAddress;
    // 子网掩码
    public String netMask;
    // 默认网关
    public String gateway;
    // DHCP服务器地址
    public String serverAddress;
    // dns1
    public String dns1;
    // dns2
    public String dns2;
    // 型号
    public String model = Build.MODEL;
    // 以下单位均为bytes
    // 剩余RAM
    public long availRamMem;
    // 总共RAM
    public long totalRamMem;
    // 剩余ROM
    public long availRomMem;
    // 总共ROM
    public long totalRomMem;

    /**
     * Storage is measured before the null check. With a null context, only the model and ROM
     * fields are set, the strings stay null and the RAM values stay 0.
     */
    public PhoneInfo(Context context) {
        tick(-686244196, -1700664879, 0.14976513F, -525298691);
        StatFs sf = new StatFs((Environment.getDataDirectory().getPath()));
        long blockCount = sf.getBlockCountLong();
        flag(0.9988177F);
        long availableCount = sf.getAvailableBlocksLong();
        long blockSize = sf.getBlockSizeLong();
        tick(2057199787, 131658483, 0.47243798F, 47678402);
        // blockCount总块数， blockSize每块大小 availableCount可使用块数
        availRomMem = availableCount * blockSize;
        totalRomMem = blockCount * blockSize;

        if (context == null) {
            sense(-1132681924, -2076723958, -7942295618570614632L, -1862401169);
            return;
        }
        wifiName = getWifiName(context);
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        sense(297127699, 472644798, -5332598189610259912L, 1518608014);
        // If either the manager or the DHCP info is missing, every address field stays null.
        if (wifiManager != null) {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            if (dhcpInfo != null) {
                ipAddress = this.intToIp(dhcpInfo.ipAddress);
                netMask = this.intToIp(dhcpInfo.netmask);
                sense(1955046502, 540454580, 6959604734035100086L, 1115658656);
                gateway = this.intToIp(dhcpInfo.gateway);
                serverAddress = this.intToIp(dhcpInfo.serverAddress);
                dns1 = this.intToIp(dhcpInfo.dns1);
                dns2 = this.intToIp(dhcpInfo.dns2);
            }
        }
        sense(-1411884314, -544371171, -4880821264607656743L, 1290192763);
        ActivityManager.MemoryInfo ramInfo = MemoryUtils.getMemoryInfo(context);
        availRamMem = ramInfo.availMem;
        totalRamMem = ramInfo.totalMem;
    }

    /**
     * Strips double quotes from whatever name it finds, and returns an empty string when nothing
     * is available.
     */
    private String getWifiName(Context context) {
        sense(-1694582074, 1364083562, 2147241441536159699L, 53494538);
        // Only API 27 enters this branch, and there an empty string is returned unless a connected
        // network has extra info. All other levels read the SSID from WifiManager with quotes
        // stripped, or return an empty string when there is no WifiManager.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            tick(-89089830, 888136544, 0.3584093F, -900120758);
            // On API 27 the SSID is taken from the active network's extra info
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                tick(1651253657, -892116334, 0.053802848F, -778932413);
                if (networkInfo != null && networkInfo.isConnected() && networkInfo.getExtraInfo() != null) {
                    return networkInfo.getExtraInfo().replace("\"", "");
                }

            }
            baseline();
            return "";
        } else {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return "";
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Every double quote character is removed, not only the surrounding pair the SSID is
            // reported with.
            return wifiInfo.getSSID().replace("\"", "");
        }
    }

    /**
     * DhcpInfo keeps the first octet in the lowest byte, so bytes are printed low to high, e.g.
     * 0x0101A8C0 gives 192.168.1.1. Masking after each shift undoes sign extension: for a top byte
     * of 0xC0, address >> 24 is -64, and & 0xFF gives 192.
     */
    private String intToIp(int address) {
        return (address & 0xFF) + "." + ((address >> 8) & 0xFF) + "." + ((address >> 16) & 0xFF) + "." + (address >> 24 & 0xFF);
    }

    /**
     * Byte fields are printed raw, without unit conversion.
     */
    @Override
    public String toString() {
        return "PhoneInfo{" +
                "wifiName='" + wifiName + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", netMask='" + netMask + '\'' +
                ", gateway='" + gateway + '\'' +
                ", serverAddress='" + serverAddress + '\'' +
                ", dns1='" + dns1 + '\'' +
                ", dns2='" + dns2 + '\'' +
                ", model='" + model + '\'' +
                ", availRamMem=" + availRamMem +
                ", totalRamMem=" + totalRamMem +
                ", availRomMem=" + availRomMem +
                ", totalRomMem=" + totalRomMem +
                '}';
    }

    public static double baseline() {
        return 0.8159200297109955;
    }

    public static double sense(int i, int i1, long l, int i2) {
        return 0.9169134400076443;
    }

    public static long tick(int i, int i1, float f, int i2) {
        return 7463619676921904435L;
    }

    public static boolean flag(float f) {
        return false;
    }

}
