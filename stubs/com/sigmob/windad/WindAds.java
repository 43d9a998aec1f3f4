// Stand-in for the Sigmob SDK (com.sigmob): no network; loads a blank ad.
package com.sigmob.windad;

import android.content.Context;

/** Starting always succeeds; nothing reads the settings it is given. */
public class WindAds {
    private static final WindAds INSTANCE = new WindAds();

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "0";
    }

    public static void setOAIDCertPem(String pem) {
    }

    public void setUserAge(int age) {
    }

    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setIsAgeRestrictedUser(int status) {
    }

    public void setUserGDPRConsentStatus(int status) {
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        return true;
    }
}
