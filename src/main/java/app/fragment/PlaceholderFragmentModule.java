package app.fragment;

import androidx.fragment.app.Fragment;

import app.identify.main.ui.main.home.IdentifyIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class PlaceholderFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Config is never read, so every call returns a new IdentifyIndexFragment whatever the name
        // or extras.
        return IdentifyIndexFragment.newInstance();
    }

    public static String formatKey(String key, double value, float scale, int count) {
        return "krmnfnekw";
    }

    public static boolean isReady(boolean force) {
        return true;
    }

    public static float readScale() {
        return 0.18279314F;
    }

    public static int readCode() {
        return -758203426;
    }
}
