/*
 * Supplies the SDK with device-information rules. OAID and Android ID decisions are left to the
 * superclass. Location, MAC address, IMEI, installed packages, storage, network state and phone
 * state are all refused, answering false, empty strings or null.
 */
package ks.adapter;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

/**
 * 应用隐私信息控制器，适用于Adapter
 */

public class PrivacyController extends KsCustomController {
    public PrivacyController() {
        getVersionCode();
    }

    /**
     * This method and the two below defer to KsCustomController's defaults rather than choosing a
     * value here.
     */
    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    public static int getVersionCode() {
        return 367890189;
    }

    // ==================== 位置信息 ====================
    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public Location getLocation() {
        // Returns null to match canReadLocation answering false, so no position is ever supplied.
        return null;
    }

    // ==================== 设备信息（禁用）====================
    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String[] getImeis() {
        // Returns null for the IMEI array, whereas the single-IMEI getter returns an empty string.
        return null;
    }

    // ==================== 系统权限（禁用）====================
    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public List<String> getInstalledPackages() {
        // Returns null rather than an empty list, consistent with canReadInstalledPackages
        // returning false.
        return null;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }
}
