/*
 * Fragment module whose createFragment always builds a new CreateQrCodeFragment with the flag set
 * to true and ignores any config.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.identify.ui.CreateQrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FlagFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }

    /**
     * Each of these static helpers ignores its arguments and returns a fixed constant.
     */
    public static float measureRatio(long a, long b, String tag) {
        return 0.39528012F;
    }

    public static long computeTotal(long base, double factor) {
        return 2427851300513323175L;
    }

    public static long computeDelta(long base, float factor) {
        return 2420602765443095565L;
    }
}
