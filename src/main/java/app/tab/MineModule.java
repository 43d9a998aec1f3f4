/*
 * Supplies the fragment for the built-in QFQ_MINE tab: createFragment puts both ad gap times, each
 * 65, into a Bundle and hands it to UserCenterFragment2's factory; the static tracking methods
 * have empty bodies.
 */
package app.tab;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.sdk.core.activity.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        
        Bundle bundle = new Bundle();
        
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        
        return UserCenterFragment2.newInstanceWithArguments(bundle);
        
    }

    public static void trackTiming(double value, boolean flag, int code) {
    }

    public static void trackEvent(String name, String value) {
    }
}
